package app.sync;

import app.builders.MapBuilder;
import app.core.UnitValue;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions.Action2;
import app.scope.CoroutineScope;
import app.setup.StringUtils;
import app.support.CoroutineResult;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body that rewrites the stored string map without the entries whose value ends in
 * "-<valueSuffix>".
 */
public final class PurgeByValueSuffix extends SuspendLambda implements Action2 {
    public final String valueSuffix;

    public PurgeByValueSuffix(String str, Continuation continuation) {
        super(2, continuation);
        this.valueSuffix = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurgeByValueSuffix(valueSuffix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PurgeByValueSuffix purge = (PurgeByValueSuffix) create((CoroutineScope) obj, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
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
            // The dash is part of the match, so "7" drops "3-7" but keeps "3-17". A null suffix is
            // concatenated as "-null".
            if (!StringUtils.endsWith(value, "-" + valueSuffix, false)) {
                kept.put(key, value);
            }
        }
        // The saved map replaces the old one whole, even when nothing was dropped.
        LedgerRepository.saveTranslations(kept.build());
        return UnitValue.INSTANCE;
    }
}
