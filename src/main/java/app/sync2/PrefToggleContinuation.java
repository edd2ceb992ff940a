/*
 * Keeps the suspended state of SettingsViewModel3.setPendingFlag. invokeSuspend saves the resumed
 * value, sets the sign bit of labelBits and calls setPendingFlag with false and this object.
 */
package app.sync2;

public final class PrefToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SettingsViewModel3 owner;

    public Object result;

    public int labelBits;

    public PrefToggleContinuation(SettingsViewModel3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.setPendingFlag(false, this);
        // Only a real outcome is boxed in kotlin.Result; the suspended marker is returned
        // unchanged.
        return (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? outcome : new kotlin.Result(outcome);
    }
}
