package app.sync;

import java.util.Map;

public final class StorePackLambda
        extends p6.f_2
        implements x6.p_2 {

    @Override
    public final n6.c_2 b(Object p1, n6.c_2 p2) {
        // p1 is unused; the captured group, name, timestamp and info are copied into the fresh
        // instance.
        final StorePackLambda csdmc = new StorePackLambda(group, name, timestamp, info, p2);
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final StorePackLambda csdmc = (StorePackLambda) b((H6.B_2) p1, (n6.c_2) p2);
        final j6.q_2 unit = j6.q_2.a;
        // The body runs here, and unit is returned whatever l returns.
        csdmc.l(unit);
        return unit;
    }

    // Stores "<timestamp>-<code>" under the key "<group>-<name>".
    @Override
    public final Object l(final Object obj) {
        final o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        // For group "a", name "b", timestamp 5 and code "X", this stores "5-X" under "a-b". The
        // whole map is then saved.
        final Map v = k6.v_2.w(LedgerRepository.loadStringMap(), new j6.f_2(group + '-' + name, timestamp + "-" + info.code));
        LedgerRepository.saveTranslations(
                (Map<String, String>) v);
        return j6.q_2.a;
    }

    public StorePackLambda(final String group, final String name, final long timestamp, final model.AccountRate info, final n6.c_2 continuation) {
        super(2, continuation);
        this.group = group;
        this.name = name;
        this.timestamp = timestamp;
        this.info = info;
    }

    public final model.AccountRate info;
    public final String group;
    public final String name;
    public final long timestamp;
}
