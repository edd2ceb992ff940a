/*
 * Wraps an upstream flow. Each collect call sends the downstream collector, ledgerId, ids and the
 * start and end times into a new BillIdsContinuation that collects the upstream in its place.
 * Every collection reuses the same stored values, so one instance always applies the same ledger,
 * ids and range.
 */
package app.bill;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.coroutine.SuspendAction;
import app.coroutine.UpstreamFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Variant of {@link BillFlow} that also carries a list of ids and collects
 * the upstream flow through a {@link BillIdsContinuation}.
 */
public final class BillIdsFlow implements Flow {
    public final UpstreamFlow upstream;

    public final Long ledgerId;

    /**
     * Handed by reference to each continuation, so changes made to this list later are seen by
     * collections that start afterwards.
     */
    public final List ids;

    public final long startTime;

    public final long endTime;

    /**
     * Callers pass startTime before endTime.
     */
    public BillIdsFlow(UpstreamFlow upstream, Long ledgerId, List ids, long startTime, long endTime) {
        this.upstream = upstream;
        this.ledgerId = ledgerId;
        this.ids = ids;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation completion) {
        BillIdsContinuation observer = new BillIdsContinuation(collector, this.ledgerId, this.ids, this.startTime, this.endTime);
        Object result = upstream.collect(observer, completion);
        // Returns the suspend marker when the upstream suspends; otherwise the result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
