/*
 * Continuation that reenters ItemFilterFlow.a. On each resume it stores the result, sets the sign
 * bit of label and calls this$0.a(null, this).
 */
package app.bill.db;

import app.backup.ItemFilterFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallWrapperN extends ContinuationImpl {

    public int label;

    public Object result;

    public final ItemFilterFlow this$0;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR keeps the low bits: for example, label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, (Continuation)this);
    }

    public SuspendCallWrapperN(final ItemFilterFlow this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
}
