/*
 * Rewrites the second element of SettingsViewModel.dateState as either a month string or a year
 * string. It parses the stored date string and, unless the month is January, saves that month in
 * pendingCount. It then formats either year and month, taking the month from pendingCount, or the
 * year alone. The new pair is swapped into the state flow with a compare-and-set loop.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import F6.Z_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import Q1.GeometryUtils;
import kotlin.jvm.functions.Function2;
import java.util.Calendar;

public final class DateFilterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ SettingsViewModel viewModel;
    public final /* synthetic */ boolean isMonthMode;

    public DateFilterUpdater(SettingsViewModel settingsViewModel, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.isMonthMode = z2;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new DateFilterUpdater(this.viewModel, this.isMonthMode, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DateFilterUpdater dateFilterUpdater = (DateFilterUpdater) create(coroutineScope, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        dateFilterUpdater.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        long parseDateMillis = GeometryUtils.parseDateMillis((String) ((Pair) settingsViewModel.dateState.getValue()).second);
        // Calendar field 2 is MONTH, which counts from zero. January is 0 and fails the > 0 test
        // below, so for January dates pendingCount keeps its earlier value.
        int i2 = CalendarUtils.getCalendarAt(parseDateMillis).get(2);
        Integer num = new Integer(i2);
        if (num.intValue() <= 0) {
            num = null;
        }
        if (num != null) {
            settingsViewModel.pendingCount = num.intValue();
        }
        String formatDate;
        if (this.isMonthMode) {
            Calendar calendar = CalendarUtils.getCalendarAt(parseDateMillis);
            // In month mode the month comes from pendingCount, not from the parsed date. For
            // example, a January date with pendingCount 5 is formatted as June of the same year.
            calendar.set(2, settingsViewModel.pendingCount);
            formatDate = CalendarUtils.formatDate(2, calendar.getTimeInMillis(), "yyyy-MM");
        } else {
            formatDate = CalendarUtils.formatDate(2, parseDateMillis, "yyyy");
        }
        Z_2 mutableStateFlow = settingsViewModel.dateState;
        // The loop retries until no other writer changed the pair in between. copy$default with
        // mask 1 keeps the first element and replaces only the second with formatDate.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Pair.copy$default((Pair) value, null, formatDate, 1)));
        return Unit.INSTANCE;
    }
}
