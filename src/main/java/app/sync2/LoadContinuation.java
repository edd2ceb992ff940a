/*
 * Continuation frame for BillItem.loadTotals: totals gives that method a place to keep a value
 * across a suspension, and on resumption it stores the result and calls loadTotals again with this
 * frame.
 */
package app.sync2;

import builders.ResultList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final BillItem owner;

    public ResultList totals;
    public int label;

    public Object result;

    public LoadContinuation(BillItem owner, ContinuationImpl frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTotals(this);
    }
}
