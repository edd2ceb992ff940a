/*
 * Resumes DateUtils.load. invokeSuspend stores the result it was resumed with, sets the top bit of
 * labelBits and calls load again with this continuation.
 */
package app.sync2;

import app.calendar.util.DateUtils;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelBits;

    public ExportContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DateUtils.load(null, 0, null, null, this);
    }
}
