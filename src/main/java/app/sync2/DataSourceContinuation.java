/*
 * Continuation for StatsViewModel.loadStats. Resuming stores the result in value, flags bitmask
 * and calls loadStats again with this object; cacheResult is kept across the suspension.
 */
package app.sync2;

import g6.ListBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {

    public ListBuilder cacheResult;
    public final /* synthetic */ StatsViewModel owner;
    public int bitmask;
    public Object value;

    public DataSourceContinuation(StatsViewModel statsViewModel, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = statsViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.loadStats(this);
    }
}
