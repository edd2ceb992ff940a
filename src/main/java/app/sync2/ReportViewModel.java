package app.sync2;

import app.account.Budget;
import app.account2.SessionRequest;
import app.bill2.BillSummary2;
import app.privacy.ProviderFactory;

public final class ReportViewModel extends androidx.lifecycle.j0_2 {

	public final e6.j_2 labels = k7.e_2.o(new ProviderFactory(11));

	public final e6.j_2 formatter = k7.e_2.o(new SessionRequest(1));

	/**
	 * Starts from an empty summary so collectors always have a value before any data loads.
	 */
	public final F6.Z_2 ledgerState = F6.V_2.b(new BillSummary2(new Budget(), true, 0, "", -1L, f6.s_2.a));

	public final F6.Q_2 ledgerFlow = new F6.Q_2(ledgerState);

	public long lastTimestamp = -100L;

	public final e6.j_2 options = k7.e_2.o(new ProviderFactory(12));

	/**
	 * Reads the rebate of whatever summary the flow currently holds.
	 */
	public final Budget getSettings() {
		return ((BillSummary2) ((F6.Z_2) ledgerFlow.a).getValue()).rebate;
	}
}
