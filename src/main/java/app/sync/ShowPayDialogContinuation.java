package app.sync;

import coroutines.BaseContinuation;

/**
 * Resumption state for PayManager.showPayDialog; each resume re-enters it with this object.
 */
public final class ShowPayDialogContinuation extends BaseContinuation {
    public Object pendingValue;
    public int labelState;

    public ShowPayDialogContinuation(PayManager delegate, BaseContinuation completion) {
        this.delegate = delegate;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        // The sign bit marks this continuation as resumed.
        this.labelState |= Integer.MIN_VALUE;
        Object result = this.delegate.showPayDialog(null, null, this);
        return result;
    }

    public final PayManager delegate;
}
