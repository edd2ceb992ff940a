package app.sync2;

import app.account2.SessionRequest;
import app.bill2.TimedList;
import app.privacy.ProviderFactory;

public final class PeriodViewModel extends androidx.lifecycle.j0_2 {

	public final e6.j_2 labels = k7.e_2.o(new ProviderFactory(2));

	public final e6.j_2 formatter = k7.e_2.o(new SessionRequest(1));

	/**
	 * Starts from an empty TimedList so the flow has a value before any period is loaded.
	 */
	public final F6.Z_2 periodState = F6.V_2.b(new TimedList(0, 0, 0, 0, null, 63));

	public final F6.Q_2 periodFlow = new F6.Q_2(periodState);

	public final F6.Z_2 selectedIndex = F6.V_2.b(0);

	public final F6.Z_2 updatedAt = F6.V_2.b(System.currentTimeMillis());

	/**
	 * Launches EmitValueJob and returns at once; the index is applied later, not within this call.
	 */
	public final void selectPeriod(int index) {
		C6.D_2.t(androidx.lifecycle.d0_2.g(this), null, 0, new EmitValueJob(this, index, null), 3);
	}
}
