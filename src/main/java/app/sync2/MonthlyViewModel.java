/*
 * Holds the state for a monthly credit summary: a page number starting at 1, the month as a
 * yyyy-MM string taken from the current time, and a CreditDebtSummary of three empty strings. The
 * summary is exposed read-only as summary. Construction launches CreditRepaySummary in
 * viewModelScope. setMonth is the one method here that changes a flow.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bill2.CreditDebtSummary;
import app.calendar.util.CalendarUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MonthlyViewModel extends ViewModel {
    public long lastLoad;



    public final kotlinx.coroutines.flow.MutableStateFlow pageNumber = StateFlowKt.MutableStateFlow(1L);

    public final kotlinx.coroutines.flow.MutableStateFlow month = StateFlowKt.MutableStateFlow(CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyy-MM"));

    public final kotlinx.coroutines.flow.MutableStateFlow summaryFlow = StateFlowKt.MutableStateFlow(new CreditDebtSummary("", "", ""));

    public final kotlinx.coroutines.flow.StateFlow summary = FlowKt.asStateFlow(summaryFlow);

    /** The credit account the sheet repays (its id; 0 until the sheet's load sets it). */
    public final kotlinx.coroutines.flow.MutableStateFlow accountId = StateFlowKt.MutableStateFlow(0L);

    public MonthlyViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.bill.ui2.CreditRepaySummary(this));
    }

    /**
     * Swaps in the new month with a compareAndSet loop, which retries if another writer changed
     * the value between the read and the set. The end result equals a plain write of duration. A
     * null duration throws from checkNotNullParameter before any write.
     */
    public final void setMonth(String duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        Object v;
        do {
            v = this.month.getValue();
        } while (!this.month.compareAndSet(v, duration));
    }
}
