/*
 * Moves the selection to a given day. It first runs PreloadLedgerLambda for that day to
 * completion. It then writes into the owner's flow a copy of the current ItemOptions holding the
 * day and the rate from LedgerCache.getApiFuncs. invoke builds a fresh instance, runs it and
 * returns Unit whatever invokeSuspend returns.
 */
package app.sync2;

import app.account.Currency2;
import app.sync.LedgerCache;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SelectDayUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long day;
    public final WeatherViewModel owner;

    public SelectDayUpdater(long day, WeatherViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.day = day;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SelectDayUpdater(this.day, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectDayUpdater selectDayUpdater = (SelectDayUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        selectDayUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // runBlocking holds this thread until the preload ends, so the state update below never
        // starts before it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PreloadLedgerLambda(this.day, null));
        WeatherViewModel owner = this.owner;
        K6.V_2 stateFlow = (K6.V_2) owner.getFlow();
        Object value;
        ItemOptions itemOptions;
        long day;
        Currency2 rate;
        // retry until the state swap succeeds without a concurrent change
        do {
            value = stateFlow.getValue();
            itemOptions = (ItemOptions) value;
            ((LedgerCache) owner.timeSource.getValue()).getClass();
            // The current value is read again and the rate fetched again on every retry. The
            // getClass call throws NullPointerException if the cache value is null.
            rate = LedgerCache.getApiFuncs(day = this.day);
        } while (!stateFlow.compareAndSet(value, ItemOptions.copy(itemOptions, day, 0L, 0L, 0, 0, null, null, 0L, null, null, 0, null, rate, 98302)));
        return kotlin.Unit.INSTANCE;
    }
}
