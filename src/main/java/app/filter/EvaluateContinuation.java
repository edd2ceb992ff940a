package app.filter;

import k6.b_2;

/**
 * Resumption state for ConditionGroup.evaluate. j stores the result and re-enters evaluate with
 * this object.
 */
public final class EvaluateContinuation extends b_2 {
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateContinuation(ConditionGroup conditionGroup, b_2 continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry and leaves the other bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluate(false, this);
    }
}
