/*
 * Resumption state for FilteringFlowCollector.a: it records the result, sets the sign bit of label
 * and re-enters a with null and itself, returning whatever a returns.
 */
package app.sync2;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringFlowCollector repository;

    public EmitContinuation(FilteringFlowCollector repository, kotlin.coroutines.Continuation complete) {
        super(complete);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.a(null, this);
    }
}
