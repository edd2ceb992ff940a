package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import factory.LazyInitializer;
import app.util2.LedgerUtils;
import provider.LazyFactory;
import app.bill2.LedgerAccount;

/**
 * The lazy loaders and flows are built before the coroutines start. This matters because both
 * coroutines receive this ViewModel.
 */
public final class TransactionsViewModel extends ViewModel {
    public long lastUpdated;
    public final e6.j_2 categoryLoader;
    public final e6.j_2 accountLoader;
    public final e6.j_2 budgetLoader;
    public final e6.j_2 rateLoader;
    public final F6.Z_2 refreshTrigger;
    public final F6.Z_2 reloadTrigger;
    public final F6.Z_2 searchState;
    public final F6.Q_2 searchStateFlow;

    public TransactionsViewModel() {
        this.categoryLoader = LedgerUtils.newLazyValue(new LazyFactory(1));
        this.accountLoader = LedgerUtils.newLazyValue(new LazyInitializer(1));
        this.budgetLoader = LedgerUtils.newLazyValue(new LazyFactory(3));
        this.rateLoader = LedgerUtils.newLazyValue(new LazyFactory(29));
        // The refresh and reload triggers both start at 1L.
        F6.Z_2 refreshFlow = F6.V_2.b(1L);
        this.refreshTrigger = refreshFlow;
        F6.Z_2 reloadFlow = F6.V_2.b(1L);
        this.reloadTrigger = reloadFlow;
        F6.Z_2 searchFlow = F6.V_2.b(new LedgerAccount("", ""));
        this.searchState = searchFlow;
        this.searchStateFlow = new F6.Q_2(searchFlow);
        // Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is
        // cleared.
        C6.B_2 scope = ViewModelKt.getViewModelScope(this);
        C6.D_2.t(scope, null, 0, new CardFlowRefresher(this, null), 3);
        C6.D_2.t(ViewModelKt.getViewModelScope(this), null, 0, new GroupRefreshCoroutine(this, null), 3);
    }
}
