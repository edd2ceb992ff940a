package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.CreditDebtSummary;
import app.calendar.util.CalendarUtilsKt;
import app.privacy.ServiceProvider;

public final class MonthlyViewModel extends ViewModel {
    public long lastLoad;

    public final e6.j_2 repository = k7.e_2.o(new SessionRequest(1));

    public final e6.j_2 settings = k7.e_2.o(new ServiceProvider(1));

    public final e6.j_2 clock = k7.e_2.o(new SessionRequest(29));

    /**
     * pageNumber starts at 1 as a Long.
     */
    public final F6.Z_2 pageNumber = F6.V_2.b(1L);

    /**
     * Starts at the current month as a yyyy-MM string.
     */
    public final F6.Z_2 month = F6.V_2.b(CalendarUtilsKt.formatDate(2, System.currentTimeMillis(), "yyyy-MM"));

    public final F6.Z_2 summaryFlow = F6.V_2.b(new CreditDebtSummary("", "", ""));

    public final F6.Q_2 summary = new F6.Q_2(summaryFlow);

    public MonthlyViewModel() {
        C6.D_2.t(ViewModelKt.getViewModelScope(this), null, 0, new SyncFlowCollector(this, null), 3);
    }

    /**
     * Stores the string as given, with no check that it matches yyyy-MM.
     */
    public final void setMonth(String duration) {
        t6.h_2.f(duration, "duration");
        Object v;
        do {
            v = this.month.getValue();
        } while (!this.month.h(v, duration));
    }
}
