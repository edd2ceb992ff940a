/*
 * Continuation frame for BillViewModel2.fetch: its target, list, category and enabled fields give
 * fetch a place to keep values across a suspension, and on resumption it stores the result and
 * calls fetch again with null, false and this frame.
 */
package app.sync2;

import app.bill2.BillFstCategoryUiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FetchContinuation3 extends ContinuationImpl {
    public BillViewModel2 target;
    public List list;
    public BillFstCategoryUiState category;
    public boolean enabled;
    public Object result;
    public final BillViewModel2 viewModel;
    public int label;

    public FetchContinuation3(BillViewModel2 billViewModel2, ContinuationImpl frame) {
        super(frame);
        this.viewModel = billViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetch(null, false, this);
    }
}
