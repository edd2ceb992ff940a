/*
 * View model that holds a pre-order list state and starts loading it as soon as it is created. The
 * state starts as an empty list and is exposed read-only. lazyFlag fetches the bill DAO from
 * BillHolder on first access only.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import app.account2.SessionRequest;
import app.bill2.PreOrderList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SummaryViewModel2 extends ViewModel {

    public long lastValue = -100L;
    public final Lazy lazyFlag = kotlin.LazyKt.lazy(() -> app.bill.db.BillHolder.getBillDao());
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new PreOrderList(EmptyList.INSTANCE));
    public final kotlinx.coroutines.flow.StateFlow readOnlyState = FlowKt.asStateFlow(stateFlow);

    public SummaryViewModel2() {
        // Field initializers run before this body, so stateFlow already exists when
        // PreOrderListLoad receives this object. The load runs in viewModelScope and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.bill.ui2.PreOrderListLoad(this, null));
    }

}
