/*
 * Suspend block that rewrites LedgerRepository's string map without the entries whose keys match a
 * dash-separated prefix pattern, with an optional suffix. It reads the whole map, copies the
 * surviving pairs into a MapBuilder and saves the built map back with saveTranslations, all
 * without suspending.
 */
package app.sync;

import app.builders.MapBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.setup.StringUtils;
import app.support.CoroutineResult;
import java.util.Map;
import java.util.Set;

public final class PurgeByKeyPattern extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String prefix;
    public final String suffix;

    public PurgeByKeyPattern(String prefix, String suffix, Continuation continuation) {
        super(2, continuation);
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the prefix and suffix carry over to the new instance.
        return new PurgeByKeyPattern(prefix, suffix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PurgeByKeyPattern purge = (PurgeByKeyPattern) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The body's return value is discarded and Unit returned.
        purge.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        LedgerRepository ledgerRepository = LedgerRepository.instance;
        MapBuilder kept = new MapBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) LedgerRepository.loadStringMap().entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Keys "<prefix>-..." are dropped; with a suffix only those that also end in "-<suffix>"
            if (StringUtils.startsWith(key, prefix.concat("-"), false)) {
                String str2 = this.suffix;
                // With prefix "acc" and suffix "old", "acc-1-old" is dropped and "acc-1-new" is
                // kept; with no suffix both are dropped, while "acc1" always stays because the
                // dash must follow the prefix.
                if (str2 == null || StringUtils.endsWith(key, "-".concat(str2), false)) {
                    continue;
                }
            }
            kept.put(key, value);
        }
        LedgerRepository.saveTranslations(kept.build());
        return Unit.INSTANCE;
    }
}
