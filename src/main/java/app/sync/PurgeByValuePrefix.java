/*
 * Suspend block that removes from LedgerRepository's string map every entry whose value begins
 * with the id prefix and a dash, then saves the remaining entries back through saveTranslations.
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

public final class PurgeByValuePrefix extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long idPrefix;

    public PurgeByValuePrefix(long j, Continuation continuation) {
        super(2, continuation);
        this.idPrefix = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only idPrefix carries over; the scope object is ignored.
        return new PurgeByValuePrefix(idPrefix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PurgeByValuePrefix purge = (PurgeByValuePrefix) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // Runs the body immediately and returns Unit whatever it produced.
        purge.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        LedgerRepository ledgerRepository = LedgerRepository.instance;
        // Survivors are collected into a separate builder rather than removed from the loaded map.
        MapBuilder kept = new MapBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) LedgerRepository.loadStringMap().entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // The dash is part of the test: for idPrefix 12, "12-5" is removed but "123-5" is
            // kept, and keys play no part.
            if (!StringUtils.startsWith(value, idPrefix + "-", false)) {
                kept.put(key, value);
            }
        }
        LedgerRepository.saveTranslations(kept.build());
        return Unit.INSTANCE;
    }
}
