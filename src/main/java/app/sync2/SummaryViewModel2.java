package app.sync2;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import app.account2.SessionRequest;
import app.bill2.PreOrderList;
import app.util2.LedgerUtils;

public final class SummaryViewModel2 extends ViewModel {

    public long lastValue = -100L;
    public final Lazy lazyFlag = LedgerUtils.newLazyValue(new SessionRequest(1));
    public final F6.Z_2 stateFlow = F6.V_2.b(new PreOrderList(EmptyList.INSTANCE));
    public final F6.Q_2 readOnlyState = new F6.Q_2(stateFlow);

    public SummaryViewModel2() {
        // Launched from the constructor. stateFlow holds an empty PreOrderList until
        // CollectBillUpdates publishes.
        C6.D_2.t(androidx.lifecycle.d0_2.g(this), null, 0, new CollectBillUpdates(this, null), 3);
    }

}
