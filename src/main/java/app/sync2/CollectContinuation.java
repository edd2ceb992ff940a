/*
 * Saved resume state for SuspendLambdaBody.invokeSuspend. Resuming stores the result and re-enters
 * that method with this object, which keeps the collector, transaction and state label between
 * suspensions.
 */
package app.sync2;

import kotlinx.coroutines.flow.FlowCollector;
import F6.SuspendLambdaBody;
import app.account.Transaction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public Transaction transaction;
    public final SuspendLambdaBody this$0;

    public CollectContinuation(SuspendLambdaBody owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, while the lower bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
