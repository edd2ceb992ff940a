/*
 * Resumption state for CalendarViewModel.fillSchemes, re-entered with null, 0L, false and this
 * continuation. Nothing in this class writes cache, timestamp or isRefreshing.
 */
package app.sync2;

import java.util.Map;

public final class FillSchemesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map cache;
    public long timestamp;
    public boolean isRefreshing;
    public Object input;
    public int label;
    public final CalendarViewModel store;

    public FillSchemesContinuation(CalendarViewModel store, kotlin.coroutines.jvm.internal.ContinuationImpl complete) {
        super(complete);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= 0x80000000;
        return CalendarViewModel.fillSchemes(this.store, null, 0L, false, this);
    }
}
