/*
 * Holds the state of a suspended ConditionGroup.evaluateAll call, keeping the group and a list
 * across suspension.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class EvaluateAllContinuation extends ContinuationImpl {
    public ConditionGroup L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateAllContinuation(ConditionGroup conditionGroup, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so evaluateAll ignores the false placeholder argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateAll(false, this);
    }
}
