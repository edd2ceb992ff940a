/*
 * View model that holds a RebateState flow, seeded with a default RebateState and exposed through
 * stateHolder, plus page state created lazily.
 */
package app.sync2;

public final class RebateViewModel extends androidx.lifecycle.ViewModel {
    public final kotlin.Lazy pageState;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final F6.StorageWrapper stateHolder;
    public RebateViewModel() {


        this.pageState = app.util2.LedgerUtils.lazyOf(new app.privacy.LazyInitializer(11));
        this.stateFlow = F6.FlowUtils.mutableStateFlow(new app.bill2.RebateState(null, 3));
        this.stateHolder = new F6.StorageWrapper(stateFlow);
    }
    public final app.account.Budget getState() {
        // getState reads the current value from the holder's flow and returns its rebate field.
        return ((app.bill2.RebateState) ((kotlinx.coroutines.flow.MutableStateFlow) stateHolder.flow).getValue()).rebate;
    }

}
