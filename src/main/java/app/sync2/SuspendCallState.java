/*
 * Resume frame for ActionCallback.invoke. Besides result and label, it has slots for summaries, a
 * name, a flow, a planner, counters, a flag and a timestamp that the owner can keep across
 * suspensions. On resumption it sets label's sign bit and calls invoke again with itself.
 */
package app.sync2;

import app.budget.PeriodSummary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine.MutableFlowHolder;
import app.ledger.state.BudgetSummaryState;

public final class SuspendCallState extends ContinuationImpl {
    public PeriodSummary summary;
    public String name;
    public MutableFlowHolder flow;
    public StepPlanner planner;
    public Object pending;
    public BudgetSummaryState summaryState;
    public PeriodSummary previousSummary;
    public int index;
    public int count;
    public boolean flag;
    public long timestamp;
    public Object result;
    public int label;
    public final ActionCallback owner;

    public SuspendCallState(ActionCallback actionCallback, Continuation continuation) {
        super(continuation);
        this.owner = actionCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
