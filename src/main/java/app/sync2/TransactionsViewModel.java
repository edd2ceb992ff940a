/*
 * Holds four lazily built loaders, two Long trigger flows starting at 1, and a search flow
 * starting at an empty LedgerAccount that is exposed read-only through searchStateFlow. The
 * constructor launches CardFlowRefresher and GroupRefreshCoroutine in viewModelScope, so both run
 * only while that scope is active and end when it is cancelled.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import factory.LazyInitializer;
import app.util2.LedgerUtils;
import provider.LazyFactory;
import app.bill2.LedgerAccount;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TransactionsViewModel extends ViewModel {
    /**
     * Not assigned here, so it starts at 0.
     */
    public long lastUpdated;
    public final kotlin.Lazy categoryLoader;
    public final kotlin.Lazy accountLoader;
    public final kotlin.Lazy budgetLoader;
    public final kotlin.Lazy rateLoader;
    public final F6.Z_2 refreshTrigger;
    public final F6.Z_2 reloadTrigger;
    public final F6.Z_2 searchState;
    public final F6.Q_2 searchStateFlow;

    public TransactionsViewModel() {
        this.categoryLoader = LedgerUtils.newLazyValue(new LazyFactory(1));
        this.accountLoader = LedgerUtils.newLazyValue(new LazyInitializer(1));
        this.budgetLoader = LedgerUtils.newLazyValue(new LazyFactory(3));
        this.rateLoader = LedgerUtils.newLazyValue(new LazyFactory(29));
        F6.Z_2 refreshFlow = StateFlowKt.MutableStateFlow(1L);
        this.refreshTrigger = refreshFlow;
        F6.Z_2 reloadFlow = StateFlowKt.MutableStateFlow(1L);
        this.reloadTrigger = reloadFlow;
        F6.Z_2 searchFlow = StateFlowKt.MutableStateFlow(new LedgerAccount("", ""));
        this.searchState = searchFlow;
        this.searchStateFlow = FlowKt.asStateFlow(searchFlow);
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The launches come after every field is assigned, because each coroutine receives this
        // and may start running at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardFlowRefresher(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupRefreshCoroutine(this, null));
    }
}
