/*
 * Holds an InstallmentBill in a mutable state flow, exposed read-only as stateFlow, and launches
 * refresh coroutines in the view model scope. The first state is stamped with the construction
 * time and has an empty string field. Two helpers are built lazily on first use, and clearing the
 * view model resets the static instance.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.Bill;
import app.account.SyncState;
import app.account2.SessionRequest;
import app.bill2.InstallmentBill;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.LedgerUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class SummaryViewModel3 extends ViewModel {
    /**
     * Static, so every instance shares it, and onCleared on any instance sets it to null.
     */
    public static Bill instance;
    public final MutableStateFlow state;
    public final Lazy summaryLoader;
    public final Lazy configLoader;
    public final StateFlow stateFlow;

    public SummaryViewModel3() {
        this.summaryLoader = kotlin.LazyKt.lazy(SessionRequest::new);
        this.configLoader = kotlin.LazyKt.lazy(app.binding.AppDatabase::getInstance);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new InstallmentBill(System.currentTimeMillis(), new SyncState(0, 0, 0, 63, false, false), "", null, null));
        this.state = state;
        this.stateFlow = FlowKt.asStateFlow(state);
    }

    /**
     * Rounds to the nearest cent: 12.349 gives 12.35, and -1.231 gives -1.23. Binary error is
     * absorbed: 1.15 * 100 is 114.99999999999999, which rounds to 115, so the result is 1.15.
     */
    public static final double roundToCents(SummaryViewModel3 summaryViewModel3, double value) {
        summaryViewModel3.getClass();
        // Math.round returns a long, and dividing by 100.0 keeps the result fractional. Inputs
        // above about 9.2e16 saturate at Long.MAX_VALUE before the division.
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Bit 1 of i2 forces z2 to false and bit 2 forces z3 to false, so i2 = 3 gives two false flags
     * whatever was passed. The method returns once the coroutine is launched, not when it
     * finishes.
     */
    public static void refresh(SummaryViewModel3 summaryViewModel3, boolean z2, boolean z3, int i2) {
        if ((i2 & 1) != 0) {
            z2 = false;
        }
        if ((i2 & 2) != 0) {
            z3 = false;
        }
        summaryViewModel3.getClass();
        // the lambda takes the flags in reverse order
        BuildersKt.launch(ViewModelKt.getViewModelScope(summaryViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLambda(summaryViewModel3, z3, z2, null));
    }

    @Override
    public final void onCleared() {
        instance = null;
    }

    public final int getCurrentPage() {
        // Reads retries from the installment of whatever state value is current at the moment of
        // the call.
        return ((InstallmentBill) this.state.getValue()).installment.retries;
    }
}
