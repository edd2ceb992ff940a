/*
 * Holds the state of a suspended ConditionGroup.evaluate call, with only the result and the resume
 * label.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateContinuation(ConditionGroup conditionGroup, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so evaluate ignores its placeholder argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluate(false, this);
    }
}
