/*
 * Holds the state of a suspended ConditionGroup.evaluateEach call, keeping the list, the iterator,
 * a flag and an int so the loop can continue.
 */
package app.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class EvaluateEachContinuation extends ContinuationImpl {
    public ConditionGroup L$0;
    public List L$1;
    public Iterator L$2;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final ConditionGroup this$0;

    public EvaluateEachContinuation(ConditionGroup conditionGroup, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conditionGroup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so evaluateEach ignores the null, false and 0 placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluateEach(null, null, false, 0, null, this);
    }
}
