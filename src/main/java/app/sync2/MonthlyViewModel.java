package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.CreditDebtSummary;
import app.calendar.util.CalendarUtils;
import app.privacy.ServiceProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MonthlyViewModel extends ViewModel {
    public long lastLoad;

    public final kotlin.Lazy repository = kotlin.LazyKt.lazy(new SessionRequest(1));

    public final kotlin.Lazy settings = kotlin.LazyKt.lazy(new ServiceProvider(1));

    public final kotlin.Lazy clock = kotlin.LazyKt.lazy(new SessionRequest(29));

    /**
     * pageNumber starts at 1 as a Long.
     */
    public final F6.Z_2 pageNumber = StateFlowKt.MutableStateFlow(1L);

    /**
     * Starts at the current month as a yyyy-MM string.
     */
    public final F6.Z_2 month = StateFlowKt.MutableStateFlow(CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyy-MM"));

    public final F6.Z_2 summaryFlow = StateFlowKt.MutableStateFlow(new CreditDebtSummary("", "", ""));

    public final F6.Q_2 summary = FlowKt.asStateFlow(summaryFlow);

    public MonthlyViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncFlowCollector(this, null));
    }

    /**
     * Stores the string as given, with no check that it matches yyyy-MM.
     */
    public final void setMonth(String duration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        Object v;
        do {
            v = this.month.getValue();
        } while (!this.month.h(v, duration));
    }
}
