/*
 * Continuation for SuspendHost.readFrom. invokeSuspend saves the resumed value in result and sets
 * the sign bit of label without touching its low bits. It then calls readFrom again with a null
 * first argument and this object.
 */
package app.continuation;

import java.io.InputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.SuspendHost;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public InputStream input;
    public SuspendHost client;
    public Object result;
    public final SuspendHost owner;

    public ReadContinuation(SuspendHost $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFrom(null, this);
    }
}
