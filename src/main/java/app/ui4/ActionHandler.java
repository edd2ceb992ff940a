/*
 * Turns one BillListFragment into a single-argument callback whose branch is fixed by an integer
 * mode. Mode 0 handles a throttled click on a TextView by calling e0 with 0 on the fragment's
 * recycler view. Mode 1 stores an incoming Integer into the BillTypeViewModel count. Any other
 * mode answers a ResultEvent by clicking the retry button. Mode 0 and the default both read the
 * fragment's binding, so they must only run after it is set.
 */
package app.ui4;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.StateFlowHolder;
import functions.ActionBlock;
import lang.UnitValue;
import layouts.BillListBinding;
import messages.ResultEvent;
import app.sync2.BillTypeViewModel;
import runtime.Intrinsics;

public final class ActionHandler implements ActionBlock {
    public final int mode;
    public final BillListFragment fragment;

    public ActionHandler(BillListFragment billListFragment, int mode) {
        this.mode = mode;
        this.fragment = billListFragment;
    }

    @Override // functions.ActionBlock
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                BillListBinding binding = this.fragment.binding;
                // A null binding means the fragment's views are not set up yet, so the call throws
                // instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).e0(0);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The cast and the unboxing throw if obj is null or not an Integer, before the
                // view model is touched.
                Integer newCount = (Integer) obj;
                newCount.intValue();
                BillTypeViewModel statsViewModel = (BillTypeViewModel) this.fragment.viewModel$delegate.getValue();
                StateFlowHolder stateFlowHolder;
                Object value;
                // Retry until the count is swapped atomically.
                do {
                    stateFlowHolder = statsViewModel.count;
                    // The current value is read only to serve as the expected value for
                    // compareAndSet. The new count replaces it whatever it was: for example, 3
                    // becomes 5 when 5 arrives.
                    value = stateFlowHolder.getValue();
                    ((Number) value).intValue();
                } while (!stateFlowHolder.compareAndSet(value, newCount));
                return UnitValue.INSTANCE;
            }
            default: {
                // performClick runs the retry button's own click handler, so a ResultEvent follows
                // the same path as a tap on retry.
                Intrinsics.checkNotNullParameter((ResultEvent) obj, "it");
                BillListBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.retryButton).performClick();
                return UnitValue.INSTANCE;
            }
        }
    }
}
