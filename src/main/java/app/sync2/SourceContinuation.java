/*
 * Resumption state for SyncViewModel.loadTemplates: it records the result, sets the sign bit of
 * label and re-enters loadTemplates with itself.
 */
package app.sync2;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SyncViewModel source;

    public SourceContinuation(SyncViewModel source, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.loadTemplates(this);
    }
}
