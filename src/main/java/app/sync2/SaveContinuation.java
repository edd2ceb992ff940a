/*
 * Continuation frame for BillViewModel2.save: its target, category, enabled, name and list fields
 * give save a place to keep values across a suspension, and on resumption it stores the result and
 * calls save again with null, null, false and this frame.
 */
package app.sync2;

import java.util.List;

import app.bill2.BillSecCategoryUiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public BillViewModel2 target;
    public BillSecCategoryUiState category;

    public boolean enabled;
    public String name;

    public List list;
    public Object result;
    public final BillViewModel2 viewModel;

    public int label;

    public SaveContinuation(BillViewModel2 viewModel, ContinuationImpl frame) {
        super(frame);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.save(null, null, false, this);
    }
}
