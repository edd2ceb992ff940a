/*
 * Holds the state of a suspended ConditionGroup.evaluateFirst call, keeping the group across
 * suspension.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateFirstContinuation extends ContinuationImpl {
    public ConditionGroup L$0;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateFirstContinuation(ConditionGroup conditionGroup, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so evaluateFirst ignores its placeholder argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateFirst(false, this);
    }
}
