package app.sync2;

import app.calendar.util.DateUtils;

/**
 * Resuming stores the result, sets the top label bit and re-enters DateUtils.load with this frame.
 */
public final class ExportContinuation extends p6.b_2 {
    public Object result;
    public int labelBits;

    public ExportContinuation(n6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DateUtils.load(null, 0, null, null, this);
    }
}
