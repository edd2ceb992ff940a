/*
 * Home-screen ViewModel holding an ErrorState flow, a SelectionState summary flow and a time flow,
 * plus plain fields that gate a background DayListCodec job. The constructor starts
 * StateObserverJob in viewModelScope. Later, startIfEnabled launches DayListCodec only when the
 * cached setting is on, elapsed is zero and neither syncing nor paused is set. updateTime and
 * getTime write and read the time flow.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import app.db.support.ValueProvider;
import app.ledger.state.ErrorState;
import app.ledger.state.SelectionState;
import app.sync.LedgerRepository;
import app.sync.SeedDataSupplier;
import app.ui4.ValueSupplier;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel3 extends ViewModel {
    public int count;
    public final Lazy ledgerLazy = O1.a_2.m(new ValueProvider(29));
    public final K6.V_2 mutableState;
    public long elapsed;
    public final K6.M_2 state;
    public String filterLabel = "";
    public final Lazy lazyState;
    public boolean syncing;
    public boolean paused;
    public String query = "";
    public final Lazy summaryLazy = O1.a_2.m(new SeedDataSupplier(4));
    public final Lazy lazyRef = O1.a_2.m(new ValueSupplier(6));
    /**
     * Starts at Long.MIN_VALUE until updateTime stores a time.
     */
    public final K6.V_2 timeState = StateFlowKt.MutableStateFlow(Long.MIN_VALUE);
    public final K6.V_2 summaryState = StateFlowKt.MutableStateFlow(new SelectionState("", EmptyList.INSTANCE));
    public final K6.M_2 summary = FlowKt.asStateFlow(summaryState);

    public HomeViewModel3() {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateObserverJob(this, null));
        this.mutableState = StateFlowKt.MutableStateFlow(new ErrorState(null));
        this.state = FlowKt.asStateFlow(mutableState);
        this.lazyState = O1.a_2.m(new ValueSupplier(7));
    }

    public static final LedgerRepository getLedger(HomeViewModel3 viewModel) {
        return (LedgerRepository) viewModel.ledgerLazy.getValue();
    }

    /**
     * Retries compareAndSet until it succeeds. The new value does not depend on the old one, so
     * the loop ends with l stored whatever was there before.
     */
    public static void updateTime(HomeViewModel3 viewModel, long l) {
        K6.V_2 timeStateFlow = viewModel.timeState;
        Object oldValue;
        do {
            oldValue = timeStateFlow.getValue();
            ((Number) oldValue).longValue();
        } while (!timeStateFlow.compareAndSet(oldValue, l));
    }

    public final long getTime() {
        return ((Number) this.timeState.getValue()).longValue();
    }

    public final void startIfEnabled() {
        boolean isEnabled;
        // Once the static SettingsViewModel4.cachedEnabled is non-null, no load happens. Otherwise
        // the calling thread is blocked in runBlocking on PresetKey403Loader, and the result is
        // cached in that static field for later calls.
        Boolean cached = SettingsViewModel4.cachedEnabled;
        if (cached != null) {
            isEnabled = cached.booleanValue();
        } else {
            PresetKey403Loader presetKey403Loader = new PresetKey403Loader(2, null);
            Boolean isModified = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, presetKey403Loader);
            SettingsViewModel4.cachedEnabled = isModified;
            isEnabled = isModified.booleanValue();
        }
        // Any one of these conditions stops the launch. For example, with the setting on, syncing
        // and paused false and elapsed = 5, the method returns without starting DayListCodec.
        if (!isEnabled || elapsed != 0L || syncing || paused) return;
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DayListCodec(this, null));
    }
}
