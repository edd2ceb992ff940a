/*
 * Holds bill groups in a MutableStateFlow that starts empty and is exposed read-only through state
 * and its alias items. Construction launches GroupListLoader in viewModelScope. The
 * AccountRepository is only fetched when the lazy is first read.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account2.AccountRepository;
import app.bill2.BillGroups;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public final class ItemViewModel extends ViewModel {
    public final kotlin.Lazy<AccountRepository> repository = kotlin.LazyKt.lazy(() -> AccountRepository.INSTANCE);

    public final MutableStateFlow<BillGroups> stateFlow = StateFlowKt.MutableStateFlow(new BillGroups(CollectionsKt.emptyList()));

    /**
     * Callers of state cannot set the value; writes go through stateFlow.
     */
    public final StateFlow<BillGroups> state = FlowKt.asStateFlow(stateFlow);

    /** The state the groups screen shows. */
    public final StateFlow<BillGroups> items = state;

    public ItemViewModel() {
        // Field initializers run before this body, so every flow exists by the time
        // GroupListLoader starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupListLoader(this, null));
    }
}
