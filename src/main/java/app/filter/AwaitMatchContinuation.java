/*
 * Holds the state of a suspended ConditionGroup.awaitMatch call: the L$, J$ and Z$ fields keep its
 * locals and label keeps the resume point.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitMatchContinuation extends ContinuationImpl {
    public ConditionGroup L$0;
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public AwaitMatchContinuation(ConditionGroup conditionGroup, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells awaitMatch that it is resuming, so it ignores the placeholder
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitMatch(0L, 0L, false, this);
    }
}
