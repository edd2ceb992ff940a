/*
 * Continuation for PayManager.showPayDialog. A resume stores the result in pendingValue, sets the
 * sign bit of labelState and calls showPayDialog again with null arguments and this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowPayDialogContinuation extends ContinuationImpl {
    public Object pendingValue;
    public int labelState;

    public ShowPayDialogContinuation(PayManager delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        this.labelState |= Integer.MIN_VALUE;
        Object result = this.delegate.showPayDialog(null, null, this);
        return result;
    }

    public final PayManager delegate;
}
