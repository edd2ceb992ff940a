/*
 * Continuation for SuspendHost.process. label and result carry its state between suspensions. On
 * resumption, invokeSuspend stores the value, sets the sign bit of label and calls process again
 * with this object.
 */
package app.continuation;

import app.flow2.ProcessingException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.SuspendHost;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendHost owner;

    public ProcessContinuation(SuspendHost $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
