/*
 * Continuation for SuspendHost.writeTo. On resumption the value goes into data rather than a
 * result field, and label gets its sign bit set. writeTo is then re-entered with two null
 * arguments and this continuation.
 */
package app.continuation;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.SuspendHost;

public final class WriteContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public OutputStream output;
    public final SuspendHost owner;

    public WriteContinuation(SuspendHost $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        data = result;
        label |= Integer.MIN_VALUE;
        return owner.writeTo(null, null, this);
    }
}
