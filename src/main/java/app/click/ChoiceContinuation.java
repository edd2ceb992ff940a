/*
 * Holds the suspension state for AppConstants.choose. On each resume it stores the result, sets
 * the sign bit of label and calls choose again with flag false and itself as the continuation.
 */
package app.click;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChoiceContinuation extends ContinuationImpl {

    public Object lastResult;
    public boolean flag;
    public int label;
    public Object input;

    public ChoiceContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label = this.label | Integer.MIN_VALUE;
        boolean flag = false;
        AppConstants appConsts = AppConstants.instance;
        return AppConstants.choose(flag, this);
    }
}
