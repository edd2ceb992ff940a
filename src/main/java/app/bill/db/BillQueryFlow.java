/*
 * A Flow that collects from the upstream source through a BillCodeFilterCollector. That collector
 * wraps the downstream collector and carries the query string. kind 0 builds the collector in mode
 * 0, and any other kind uses mode 1.
 */
package app.bill.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FlowSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BillQueryFlow implements Flow {
    public final int kind;
    public final FlowSource upstream;
    public final String query;

    public BillQueryFlow(FlowSource upstream, String query, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.query = query;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                BillCodeFilterCollector billCodeFilterCollector = new BillCodeFilterCollector(collector, query, 0);
                Object collect = upstream.collect(billCodeFilterCollector, continuation);
                // The suspended marker is returned as is so that collection can resume later.
                // Otherwise the upstream has finished and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                BillCodeFilterCollector billCodeFilterCollector2 = new BillCodeFilterCollector(collector, query, 1);
                Object collect2 = upstream.collect(billCodeFilterCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
