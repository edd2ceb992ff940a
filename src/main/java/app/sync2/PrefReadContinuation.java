/*
 * Keeps the suspended state of SettingsViewModel3.toggleFlag. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits and calls toggleFlag on owner with false and this object.
 */
package app.sync2;

public final class PrefReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SettingsViewModel3 owner;

    public Object result;

    public int labelBits;

    public PrefReadContinuation(SettingsViewModel3 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = this.owner.toggleFlag(false, this);
        // The COROUTINE_SUSPENDED marker passes through as it is; any other outcome is wrapped in
        // a kotlin.Result before it is returned.
        return (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? outcome : new kotlin.Result(outcome);
    }
}
