/*
 * Writes one entry into the string map held by LedgerRepository. invokeSuspend reads the current
 * map with loadStringMap, passes it and one new pair to k6.v_2.w, and gives that result to
 * LedgerRepository.saveTranslations. The constructor fixes group, name, timestamp and info; create
 * copies them into a fresh instance and ignores the scope argument.
 */
package app.sync;

import java.util.Map;

public final class StorePackLambda
        extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        final StorePackLambda csdmc = new StorePackLambda(group, name, timestamp, info, p2);
        return csdmc;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body is run at once and its return value discarded; invoke always answers Unit.
        final StorePackLambda csdmc = (StorePackLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        csdmc.invokeSuspend(unit);
        return unit;
    }

    // Stores "<timestamp>-<code>" under the key "<group>-<name>".
    @Override
    public final Object invokeSuspend(final Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // With group "a", name "b", timestamp 42 and code "X", the key is "a-b" and the value
        // "42-X", the "<id>-<key>" form that ParsePackLambda reads back under "<pack>-<version>".
        final Map v = k6.v_2.w(LedgerRepository.loadStringMap(), new kotlin.Pair(group + '-' + name, timestamp + "-" + info.code));
        LedgerRepository.saveTranslations(
                (Map<String, String>) v);
        return kotlin.Unit.INSTANCE;
    }

    public StorePackLambda(final String group, final String name, final long timestamp, final app.account.Currency2 info, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.group = group;
        this.name = name;
        this.timestamp = timestamp;
        this.info = info;
    }

    public final app.account.Currency2 info;
    public final String group;
    public final String name;
    public final long timestamp;
}
