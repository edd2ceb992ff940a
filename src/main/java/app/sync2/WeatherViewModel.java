/*
 * Holds the selected ledger state for a screen and lets callers read or change it. Construction
 * sets up three Lazy helpers and a state flow seeded with an empty BillListState. It also launches
 * HeaderFuncsLoader in the view model scope and a StartupLambda task. Reads go through getFlow,
 * and changes go through selectDay, which updates the state in the background.
 */
package app.sync2;
import app.calendar.util.ViewUtils;


import app.db.support.ValueProvider;
import app.ledger.state.BillListState;
import app.sync.LedgerCache;
import app.sync.SeedDataSupplier;
import app.ui5.DeferredActionLambda;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeatherViewModel extends androidx.lifecycle.ViewModel {
    public long selectedTime;
    public final kotlin.Lazy dayStore;
    public final kotlin.Lazy timeSource;
    public final kotlin.Lazy flowProvider;
    public final K6.V_2 stateFlow;
    public final K6.M_2 readOnlyState;
    public final ConcurrentLinkedQueue pending;

    public WeatherViewModel() {
        super();
        this.dayStore = O1.a_2.m(new ValueProvider(29));
        this.timeSource = O1.a_2.m(new SeedDataSupplier(4));
        this.flowProvider = O1.a_2.m(new DeferredActionLambda(8, this));
        this.stateFlow = StateFlowKt.MutableStateFlow(new BillListState(0L, null, 0L, 0, null, 0, null, 1023));
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
        this.pending = new ConcurrentLinkedQueue<>();

        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeaderFuncsLoader(this, null));
        ViewUtils.launchDefaultTask(new StartupLambda(2, null));
    }

    public final ItemOptions getCurrentState() {
        // The value from getFlow must be an ItemOptions, or the cast throws ClassCastException.
        return (ItemOptions) ((K6.V_2) getFlow()).getValue();
    }

    public final long getCurrentId() {
        long ledgerId = getCurrentState().ledgerId;
        Long visibleId = ledgerId;
        long result = 0L;
        // A ledgerId of 0 skips the visibility check and returns 0 without a reselect. A non-zero
        // id that is no longer visible also returns 0, but starts selectDay(0).
        if (ledgerId != 0L) {
            ((LedgerCache) this.timeSource.getValue()).getClass();
            if (!LedgerCache.isLedgerVisible(ledgerId)) {
                visibleId = null;
            }
        }
        // a ledger that is no longer visible resets the selection
        if (visibleId != null) {
            result = visibleId;
        } else {
            selectDay(0L);
        }
        return result;
    }

    public final K6.L_2 getFlow() {
        return (K6.L_2) this.flowProvider.getValue();
    }

    public final void selectDay(long ledgerId) {
        // launch returns at once, so the new state appears only after SelectDayUpdater finishes on
        // the IO dispatcher. A caller reading right after this call still sees the old value.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectDayUpdater(ledgerId, this, null));
    }
}
