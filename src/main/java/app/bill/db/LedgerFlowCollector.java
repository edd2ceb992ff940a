/*
 * Flow wrapper that filters ledger data. Collecting it wraps the downstream collector in a
 * CategoryDateFilter built from the ledger id, the category list and the time window, then
 * collects the source flow into that filter.
 */
package app.bill.db;

import java.util.List;

public final class LedgerFlowCollector implements F6.h_2 {
    public final F6.X_2 source;
    public final Long ledgerId;
    public final List categories;
    public final long fromTime;
    public final long toTime;

    public LedgerFlowCollector(F6.X_2 source, Long ledgerId, List categories,
                                long fromTime, long toTime) {
        this.source = source;
        this.ledgerId = ledgerId;
        this.categories = categories;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final Object b(F6.i_2 collector, kotlin.coroutines.Continuation continuation) {
        // A fresh filter is built on each collection, so every collector gets its own wrapper
        // around the same bounds.
        CategoryDateFilter filter = new CategoryDateFilter(
                collector, ledgerId, categories, fromTime, toTime);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // becomes kotlin.Unit.INSTANCE.
        Object result = source.b(filter, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : kotlin.Unit.INSTANCE;
    }
}
