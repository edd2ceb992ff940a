/*
 * A ViewModel holding a ledger summary state and its read-only view. The state starts as a
 * BillSummary2 with a new Budget, true, 0, "" and -1L. getSettings reads the current value and
 * returns its rebate Budget. labels, formatter and options are lazy and created on first access.
 */
package app.sync2;

import app.account.Budget;
import app.account2.SessionRequest;
import app.bill2.BillSummary2;
import app.privacy.ProviderFactory;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportViewModel extends androidx.lifecycle.ViewModel {

	public final kotlin.Lazy labels = kotlin.LazyKt.lazy(new ProviderFactory(11));

	public final kotlin.Lazy formatter = kotlin.LazyKt.lazy(new SessionRequest(1));

	public final F6.Z_2 ledgerState = StateFlowKt.MutableStateFlow(new BillSummary2(new Budget(), true, 0, "", -1L, f6.s_2.a));

	public final F6.Q_2 ledgerFlow = FlowKt.asStateFlow(ledgerState);

	/**
	 * Starts at -100, a value below any real millisecond time.
	 */
	public long lastTimestamp = -100L;

	public final kotlin.Lazy options = kotlin.LazyKt.lazy(new ProviderFactory(12));

	public final Budget getSettings() {
		// Reads the current summary through ledgerFlow's wrapped state, so the result follows the
		// latest value set on ledgerState.
		return ((BillSummary2) ((F6.Z_2) ledgerFlow.a).getValue()).rebate;
	}
}
