/*
 * Holds the suspended state of a call to ResumeListener.await(0, ...), re-enters that call when
 * the coroutine resumes, and hands back its result.
 */
package app.ui5;

import app.state.ResumeListener;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResumeListener owner;

    public ResumeContinuation(ResumeListener owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so await can tell a
        // resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.await(0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // COROUTINE_SUSPENDED is passed back unwrapped so the caller sees the suspension; any
            // other outcome is wrapped before it is returned.
            return outcome;
        }
        return new j6.h_2(outcome);
    }
}
