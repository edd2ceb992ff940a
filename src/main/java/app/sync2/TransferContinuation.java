/*
 * Resumption state for SettingsViewModel4.fetchValue, re-entered with this continuation after the
 * incoming value is stored.
 */
package app.sync2;

public final class TransferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsViewModel4 source;

    public TransferContinuation(SettingsViewModel4 settings, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.source = settings;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // high bit marks the call as a resumption
        this.label |= 0x80000000;
        Object v = this.source.fetchValue(this);
        // The suspension marker is returned unchanged, and any other result is wrapped in
        // kotlin.Result.
        return v == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? v : new kotlin.Result(v);
    }
}
