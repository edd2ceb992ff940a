/*
 * Handles clicks for a BillFormFragment, with kind choosing the action. Kind 0 only calls submit.
 * Any other kind first builds a BillState from the fragment's binding and state, copies two
 * CounterView checked flags into its limit, hands it to the fragment's callback, and then submits.
 */
package app.ui5;

import app.bill.view.CounterView;
import app.ledger.state.BillState;
import app.ui.DispatchLambda;
import app.ui.binding.HomeFragmentBinding;
import androidx.appcompat.widget.k1_2;
import kotlin.jvm.internal.Intrinsics;
import typeresolve.ResourceUtils;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    /**
     * 0 means plain submit; every other value takes the build-and-dispatch path.
     */
    public final int kind;
    public final BillFormFragment owner;

    public ClickListener(BillFormFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.submit();
                return;
            default: {
                BillFormFragment fragment = this.owner;
                k1_2 binding = fragment.binding;
                if (binding == null) {
                    // A null binding means the lateinit view binding is read before it was set, so
                    // this throws instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BillState actionHandler = ResourceUtils.buildUiState((HomeFragmentBinding) binding.f, fragment.state);
                if (actionHandler != null) {
                    k1_2 binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The flags are written before the callback runs, so the callback receives
                    // them. A null BillState skips both the copy and the callback.
                    actionHandler.limit.flagA = ((CounterView) binding2.e).checked;
                    actionHandler.limit.flagB = ((CounterView) binding2.d_4).checked;
                    DispatchLambda dispatchLambda = fragment.callback;
                    if (dispatchLambda != null) {
                        dispatchLambda.invoke(actionHandler);
                    }
                }
                // Submit runs even when buildUiState returned null or no callback is set.
                fragment.submit();
                return;
            }
        }
    }
}
