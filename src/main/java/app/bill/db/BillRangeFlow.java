/*
 * A Flow that, on each collect, wraps the downstream collector in a LedgerDateFilter built from
 * the boxed bill id and the start and end times, then collects the upstream through that filter.
 */
package app.bill.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FlowSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BillRangeFlow implements Flow {
    public final FlowSource upstream;
    public final Long billId;
    public final long startTime;
    public final long endTime;

    public BillRangeFlow(FlowSource upstream, Long billId, long startTime, long endTime) {
        this.upstream = upstream;
        this.billId = billId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        long j = this.endTime;
        LedgerDateFilter ledgerDateFilter = new LedgerDateFilter(collector, this.billId, this.startTime, j);
        Object collect = this.upstream.collect(ledgerDateFilter, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged; a finished upstream yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
