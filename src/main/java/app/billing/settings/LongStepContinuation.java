/*
 * Holds the resume state of a suspended saveBillKeyboardLytType call on one AppTasks object:
 * invokeSuspend stores the delivered result, sets the sign bit of label, and calls that method
 * again with 0 and this object.
 */
package app.billing.settings;

import app.ui4.AppTasks;

public final class LongStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AppTasks source;

    public LongStepContinuation(AppTasks appTasks, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.source = appTasks;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.saveBillKeyboardLytType(0, this);
    }
}
