/*
 * Decodes a JSON object of string keys and string values, and falls back to defaults when decoding
 * fails. create copies its first argument into key on a fresh instance, and invoke runs create and
 * then invokeSuspend at once, so nothing suspends. invokeSuspend parses key with the codec from
 * util.JsonProvider.json(). It returns either the decoded map or the fallback map after passing it
 * through k6.v_2.B.
 */
package app.sync;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class LoadVersionsLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        final LoadVersionsLambda csdmc = new LoadVersionsLambda(2, p2);
        csdmc.key = p1;
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadVersionsLambda) create((String) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object decoded;

        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final String string = (String) key;
        try {
            kotlinx.serialization.json.Json jsonCodec = util.JsonProvider.json();
            kotlinx.serialization.internal.StringSerializer stringSerializer;
            // A LinkedHashMapSerializer with StringSerializer for both keys and values accepts
            // only a flat object of string entries; malformed text throws and is caught below.
            decoded = (Map) jsonCodec.decodeFromString(new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE, stringSerializer), string);
        } catch (CancellationException e) {
            // Cancellation is rethrown so that it still stops the coroutine instead of being
            // turned into the fallback map.
            throw e;
        } catch (Throwable th) {
            decoded = kotlin.ResultKt.createFailure(th);
        }
        // Fallback when the JSON cannot be decoded: every known entry at version "1.0"
        LinkedHashMap versions = CurrencyRepository.defaultVersions;
        // The value from k6.v_2.s is only the starting capacity; the fallback has the same keys,
        // in the same iteration order, as CurrencyRepository.defaultVersions.
        Map defaults = new LinkedHashMap<>(k6.v_2.s(versions.size()));
        Iterator iterator = versions.entrySet().iterator();
        while (iterator.hasNext()) {
            defaults.put(((Map.Entry) iterator.next()).getKey(), "1.0");
        }
        // Only a caught failure selects the fallback; a successfully decoded map, even an empty
        // one, is returned in place of the defaults.
        return k6.v_2.B((Map) (decoded instanceof kotlin.Result.Failure ? defaults : decoded));
    }

    public LoadVersionsLambda(
            int arity,
            kotlin.coroutines.Continuation callbackDispatcher) {
        super(arity, callbackDispatcher);
    }

    public Object key;
}
