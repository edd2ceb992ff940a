package app.account2;

import app.background.AppUtils;
import app.bind.MapUtils;
import base.FailureResult;
import base.UnitResult;
import coroutine.Continuation;
import functions.Action2;
import json.Json;
import results.CoroutineResults;
import serializers.EmptyTypeArgs;
import serializers.MapSerializer;
import suspending.SuspendLambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses the given JSON text into a map. If parsing fails, it falls back to the active currency
 * symbols.
 */
public final class BankNamesLoader extends SuspendLambda implements Action2 {
    public Object L$0;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        BankNamesLoader bankNamesLoader = new BankNamesLoader(2, continuation);
        bankNamesLoader.L$0 = obj;
        return bankNamesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        return ((BankNamesLoader) create((Continuation) obj2, text)).invokeSuspend(UnitResult.INSTANCE);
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
            EmptyTypeArgs typeArgs;
            // Any exception, including malformed JSON, becomes a failure value instead of being
            // thrown.
            parsed = (Map) json.decodeFromString(new MapSerializer(typeArgs = EmptyTypeArgs.INSTANCE, typeArgs), text);
        } catch (Throwable e) {
            parsed = CoroutineResults.createFailure(e);
        }
        // Fallback: every active symbol at a rate of 1.0.
        LinkedHashMap symbols = CurrencyRepository.activeSymbols;
        // Built even when parsing succeeds. Keys keep the order of activeSymbols, and each value
        // is the string "1.0", not a number. With no active symbols the fallback is empty.
        Map fallback = new LinkedHashMap<>(MapUtils.mapCapacity(symbols.size()));
        Iterator iterator = symbols.entrySet().iterator();
        while (iterator.hasNext()) {
            fallback.put(((Map.Entry) iterator.next()).getKey(), "1.0");
        }
        return MapUtils.toMap((Map) (parsed instanceof FailureResult ? fallback : parsed));
    }
}
