/*
 * Suspend lambda that decodes the text passed to invoke as a JSON object of string keys and string
 * values and returns it as a map. If decoding throws, it returns instead a map from every key of
 * CurrencyRepository.activeSymbols to the string 1.0. create keeps the text in L$0 for
 * invokeSuspend.
 */
package app.account2;

import app.background.AppUtils;
import app.bind.MapUtils;
import base.FailureResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import results.CoroutineResults;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BankNamesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BankNamesLoader bankNamesLoader = new BankNamesLoader(2, continuation);
        bankNamesLoader.L$0 = obj;
        return bankNamesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        return ((BankNamesLoader) create(text, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public BankNamesLoader(int i7, Continuation continuation) {
        super(i7, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResults.throwOnFailure(obj);
        String text = (String) this.L$0;
        Object parsed;
        try {
            Json json = AppUtils.getJson();
            StringSerializer typeArgs;
            // The same string serializer is used for keys and values. Any exception here, such as
            // malformed text, lands in the failure branch.
            parsed = (Map) json.decodeFromString(new LinkedHashMapSerializer(typeArgs = StringSerializer.INSTANCE, typeArgs), text);
        } catch (Throwable e) {
            parsed = CoroutineResults.createFailure(e);
        }
        // Fallback: every active symbol at a rate of 1.0.
        LinkedHashMap symbols = CurrencyRepository.activeSymbols;
        // The fallback is built on every call, even when decoding succeeded. It keeps the
        // iteration order of activeSymbols because both maps are linked.
        Map fallback = new LinkedHashMap<>(MapUtils.mapCapacity(symbols.size()));
        Iterator iterator = symbols.entrySet().iterator();
        while (iterator.hasNext()) {
            fallback.put(((Map.Entry) iterator.next()).getKey(), "1.0");
        }
        return MapUtils.toMap((Map) (parsed instanceof FailureResult ? fallback : parsed));
    }
}
