package app.filter;

import k6.b_2;

import java.util.ArrayList;

/**
 * Resumption state for ConditionGroup.evaluateAll. L$0 and L$1 keep a group and a list across
 * suspension; j re-enters with this object.
 */
public final class EvaluateAllContinuation extends b_2 {
    public ConditionGroup L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateAllContinuation(ConditionGroup conditionGroup, b_2 continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateAll(false, this);
    }
}
