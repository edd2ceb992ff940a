/*
 * Resume frame for LiveDataObserver.observe: when resumed it records the result, sets label's sign
 * bit and calls observe again with itself, so that call continues from its saved label.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.support.LiveDataObserver;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LiveDataObserver delegate;

    public RetryContinuation(LiveDataObserver liveDataObserver, Continuation continuation) {
        super(continuation);
        this.delegate = liveDataObserver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.observe(null, this);
    }
}
