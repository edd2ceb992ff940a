/*
 * Keeps the suspended state of StateUpdater2.refreshStats. invokeSuspend saves the resumed value,
 * sets the sign bit of labelBits and calls refreshStats on engine with null and this object. The
 * source, items, timestamp, pending, state, cache and stream fields are not written here.
 */
package app.sync2;

import app.bill2.ExchangeRateTable;
import java.util.List;
import java.util.Map;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateUpdater2 engine;

    public ExchangeRateViewModel source;

    public List items;

    public long timestamp;

    public Object pending;

    public ExchangeRateTable state;

    public Map cache;

    public F6.P_2 stream;

    public Object result;

    public int labelBits;

    public RefreshContinuation(StateUpdater2 engine, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.engine.refreshStats(null, this);
    }
}
