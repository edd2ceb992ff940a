/*
 * Holds suspension state for a call to IndexedAction.run. On resumption it stores the incoming
 * result, sets the sign bit of label and calls the action again with 0L and itself. It passes the
 * suspended marker straight through, or wraps a finished outcome in a Result.
 */
package app.account;

import actions.IndexedAction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import runtime.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation extends ContinuationImpl {
    public final IndexedAction L$0;
    public Object result;
    public int label;

    public LoadContinuation(IndexedAction action, ContinuationImpl completion) {
        super(completion);
        this.L$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.L$0.run(0L, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
