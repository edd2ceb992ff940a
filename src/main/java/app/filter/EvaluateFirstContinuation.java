package app.filter;

import k6.b_2;

/**
 * Resumption state for ConditionGroup.evaluateFirst. L$0 keeps the group across suspension, and j
 * re-enters with this object.
 */
public final class EvaluateFirstContinuation extends b_2 {
    public ConditionGroup L$0;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateFirstContinuation(ConditionGroup conditionGroup, b_2 continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateFirst(false, this);
    }
}
