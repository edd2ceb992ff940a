/*
 * Continuation state for AboutFragment.fetchSettings: it keeps the fragment, the resume value and
 * label, and resumes by calling fetchSettings with itself.
 */
package app.ui4;

import p6.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final AboutFragment fragment;

    public Object result;

    public int label;

    public SuspendContinuation(AboutFragment aboutFragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = aboutFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so fetchSettings can read the resumed value from this object.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AboutFragment.fetchSettings(this.fragment, this);
    }
}
