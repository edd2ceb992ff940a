/*
 * View model holding a lazily created repository, a selected index that starts at -1, a sort type
 * produced by LoadChartSortType during construction, and a rank summary state that starts with
 * empty strings and empty lists. That summary state is also exposed through a StorageWrapper named
 * summary.
 */
package app.sync2;


import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import app.account2.SessionRequest;
import app.bill2.RankSummaryState;
import app.bind.EmptyList;
import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StorageWrapper;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Dispatchers;

public final class ExchangeViewModel extends ViewModel {
    public final Lazy repository = LedgerUtils.newLazyValue(new SessionRequest(1));
    public final MutableStateFlow selectedIndex = FlowUtils.stateOf(-1);
    public final MutableStateFlow sortType;
    public final MutableStateFlow summaryState;
    public final StorageWrapper summary;

    public ExchangeViewModel() {
        LoadChartSortType loadSortType = new LoadChartSortType(2, null);
        // the saved sort type is read synchronously
        this.sortType = FlowUtils.stateOf(((Number) BuildersKt.runBlocking(Dispatchers.getIO(), loadSortType)).intValue());
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow summaryFlow = FlowUtils.stateOf(new RankSummaryState(null, "", "", "", emptyList, emptyList));
        this.summaryState = summaryFlow;
        this.summary = new StorageWrapper(summaryFlow);
    }
}
