/*
 * Handles a click in one of two ways chosen by kind: 0 finishes the activity that hosts the owning
 * fragment, and any other value passes the click on to the divider view of the owner's binding
 * through performClick.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.PanelBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener6 implements View.OnClickListener {
    public final BillListFragment owner;
    public final int kind;

    public ActionClickListener6(BillListFragment billListFragment, int i) {
        this.kind = i;
        this.owner = billListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = this.owner.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                PanelBinding panelBinding = this.owner.binding;
                if (panelBinding != null) {
                    ((TextView) panelBinding.divider).performClick();
                    return;
                }
                // Reached when the owner's binding is still null; the helper throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
