/*
 * Holds the resumption state of a suspended SuspendLambdaBody.invokeSuspend call and calls back
 * into that body when the coroutine continues.
 */
package app.bill.db;

import kotlin.coroutines.Continuation;
import app.flow.SuspendLambdaBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBillsContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendLambdaBody source;

    public SaveBillsContinuation(SuspendLambdaBody source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed into state. The body then receives null as its first argument,
        // while the resumed value waits in result.
        this.state |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
