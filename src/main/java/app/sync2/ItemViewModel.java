package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.SessionRequest;
import app.bill2.BillGroups;

/**
 * State starts as an empty BillGroups. LoadSettingsCoroutine is launched at construction in the
 * view model scope.
 */
public final class ItemViewModel extends ViewModel {
    public final e6.j_2 repository = k7.e_2.o(new SessionRequest(3));

    public final F6.Z_2 stateFlow = F6.V_2.b(new BillGroups(f6.s_2.a));

    public final F6.Q_2 state = new F6.Q_2(stateFlow);

    public ItemViewModel() {
        C6.D_2.t(ViewModelKt.getViewModelScope(this), null, 0, new LoadSettingsCoroutine(this, null), 3);
    }
}
