package app.account;

import actions.IndexedAction;
import continuations.BaseContinuation;
import runtime.Result;
import suspension.CoroutineState;

public final class LoadContinuation extends BaseContinuation {
    public final IndexedAction L$0;
    public Object result;
    public int label;

    public LoadContinuation(IndexedAction action, BaseContinuation completion) {
        super(completion);
        this.L$0 = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the callee tell a resume of this continuation from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.L$0.run(0L, this);
        // A suspension marker passes through as is; any other outcome is wrapped in a Result.
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
