package app.sync2;

/**
 * Holds the rebate page state in a StateFlow exposed through stateHolder.
 */
public final class RebateViewModel extends androidx.lifecycle.ViewModel {
    public final e6.Lazy pageState;
    public final F6.MutableStateFlow stateFlow;
    public final F6.StorageWrapper stateHolder;
    public RebateViewModel() {


        this.pageState = app.util2.LedgerUtils.lazyOf(new app.privacy.LazyInitializer(11));
        this.stateFlow = F6.FlowUtils.mutableStateFlow(new app.bill2.RebateState(null, 3));
        this.stateHolder = new F6.StorageWrapper(stateFlow);
    }
    public final app.account.Budget getState() {
        // Reads the rebate of whatever state value is current at the call.
        return ((app.bill2.RebateState) ((F6.MutableStateFlow) stateHolder.flow).getValue()).rebate;
    }

}
