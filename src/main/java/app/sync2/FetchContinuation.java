/*
 * Resumes TaskFilterCollector.a. invokeSuspend keeps the value it was resumed with, sets the top
 * bit of labelBits, then calls source.a with null and itself.
 */
package app.sync2;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TaskFilterCollector source;

    public FetchContinuation(TaskFilterCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
