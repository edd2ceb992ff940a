package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.LedgerSync;
import app.bill2.LedgerList;
import app.privacy.ServiceProvider;

/**
 * State starts as an empty LedgerList. CacheResetTask is launched at construction in the view
 * model scope.
 */
public final class HistoryViewModel2 extends ViewModel {
    public final e6.j_2 service = k7.e_2.o(new ServiceProvider(1));
    public final F6.Z_2 state = F6.V_2.b(new LedgerList(f6.s_2.a));
    public final F6.Q_2 stateFlow;

    public HistoryViewModel2() {
        this.stateFlow = new F6.Q_2(this.state);
        C6.D_2.t(ViewModelKt.getViewModelScope(this), null, 0, new CacheResetTask(this, null), 3);
    }

    /**
     * A service value of another type throws ClassCastException.
     */
    public final LedgerSync getRepository() {
        return (LedgerSync)this.service.getValue();
    }
}
