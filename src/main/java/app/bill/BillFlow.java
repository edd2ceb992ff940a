/*
 * Wraps an upstream flow. Each collect call builds a new BillFlowContinuation from the downstream
 * collector, ledgerId, startTime and endTime, and that continuation then collects the upstream.
 * The stored values never change after construction, so every collection uses the same ledger and
 * range.
 */
package app.bill;

import kotlinx.coroutines.flow.Flow;
import app.coroutine.SuspendAction;
import app.coroutine.UpstreamFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Flow that collects the upstream flow through a
 * {@link BillFlowContinuation} carrying a ledger id and a time range.
 */
public final class BillFlow implements Flow {
    public final UpstreamFlow upstream;

    /**
     * Boxed, so null can be passed through to the continuation.
     */
    public final Long ledgerId;

    public final long endTime;

    public final long startTime;

    /**
     * startTime comes before endTime here, although the fields are declared the other way round.
     */
    public BillFlow(UpstreamFlow upstream, Long ledgerId, long startTime, long endTime) {
        this.upstream = upstream;
        this.ledgerId = ledgerId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation completion) {
        long endTime = this.endTime;
        Long ledgerId = this.ledgerId;
        long startTime = this.startTime;
        BillFlowContinuation observer = new BillFlowContinuation(collector, ledgerId, startTime, endTime);
        Object result = upstream.collect(observer, completion);
        // A suspended upstream returns the suspend marker unchanged; any finished result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
