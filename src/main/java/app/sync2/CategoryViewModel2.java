/*
 * View model that holds a savings summary state in a mutable state flow, exposed read-only as
 * readOnlyState. The flow starts with an empty summary: a default saving goal, blank texts, zero
 * and an empty list. It also holds two values that are built lazily on first access.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import app.privacy.LazyInitializer;
import app.account2.SessionRequest;
import app.account.SavingGoal;
import app.bill2.SavingsSummary;
import app.util2.LedgerUtils;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CategoryViewModel2 extends ViewModel {

    public final Lazy firstLazy = LedgerUtils.newLazyValue(new LazyInitializer(2));
    public final Lazy secondLazy = LedgerUtils.newLazyValue(new SessionRequest(1));
    public final F6.Z_2 stateFlow = StateFlowKt.MutableStateFlow(new SavingsSummary(new SavingGoal(null, null, null, 0L, 0L, null, 127), "", "", "", 0.0F, EmptyList.INSTANCE));
    public final F6.Q_2 readOnlyState = FlowKt.asStateFlow(stateFlow);
}
