/*
 * Coroutine body that moves the data source's dayFlow to the current time only when the calendar
 * day has changed. It formats both the stored time and the current time with the same
 * CalendarUtils format and compares the two strings. Repeated runs on the same day therefore leave
 * the flow as it is.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DayStampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataSource dataSource;

    public DayStampUpdater(DataSource dataSource, Continuation continuation) {
        super(2, continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DayStampUpdater(this.dataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DayStampUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DataSource dataSource = this.dataSource;
        // The current time is read once and used both for the comparison and for the stored value,
        // so the two cannot disagree.
        long j = System.currentTimeMillis();
        String todayStamp = CalendarUtils.formatDate(3, j, null);
        K6.V_2 timeStateFlow = dataSource.dayFlow;
        Object value = timeStateFlow.getValue();
        long lastSavedTime = ((Number) value).longValue();
        String savedDateStamp = CalendarUtils.formatDate(3, lastSavedTime, null);
        // Within one day the stored time is left unchanged. As a result, dayFlow keeps the time of
        // the first run that saw the new day, not the time of the latest run.
        if (!Intrinsics.areEqual(savedDateStamp, todayStamp)) {
            timeStateFlow.setValue(Long.valueOf(j));
        }
        return Unit.INSTANCE;
    }
}
