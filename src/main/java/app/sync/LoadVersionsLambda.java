package app.sync;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class LoadVersionsLambda
        extends p6.f_2
        implements x6.p_2 {

    @Override
    public final n6.c_2 b(Object p1, n6.c_2 p2) {
        // Each call builds a fresh instance, so one run's key never leaks into another.
        final LoadVersionsLambda csdmc = new LoadVersionsLambda(2, p2);
        csdmc.key = p1;
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The key must be a String or the cast throws; the unit value starts the body.
        return ((LoadVersionsLambda) b((String) p1, (n6.c_2) p2)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        Object decoded;

        final o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        final String string = (String) key;
        try {
            V6.c_2 jsonCodec = util.JsonProvider.json();
            U6.t stringSerializer;
            // Reads the key as a JSON object mapping strings to strings.
            decoded = (Map) jsonCodec.a(new U6.k_2(stringSerializer = U6.t.a, stringSerializer), string);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            decoded = O1.b_2.d(th);
        }
        // Fallback when the JSON cannot be decoded: every known entry at version "1.0"
        LinkedHashMap versions = CurrencyRepository.defaultVersions;
        Map defaults = new LinkedHashMap<>(k6.v_2.s(versions.size()));
        Iterator iterator = versions.entrySet().iterator();
        while (iterator.hasNext()) {
            defaults.put(((Map.Entry) iterator.next()).getKey(), "1.0");
        }
        // Only a failed decode switches to the defaults. A decoded map is used as is, even when
        // empty.
        return k6.v_2.B((Map) (decoded instanceof j6.g_2 ? defaults : decoded));
    }

    public LoadVersionsLambda(
            int arity,
            n6.c_2 callbackDispatcher) {
        super(arity, callbackDispatcher);
    }

    public Object key;
}
