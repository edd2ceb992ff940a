/*
 * Click listener for a BillListFragment whose kind picks the action: kind 0 finishes the host
 * activity if it is attached, and any other kind forwards the click by calling performClick on the
 * binding's action view.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.common.ListBinding;
import y6.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final BillListFragment owner;
    public final int kind;

    public ClickDispatcher(BillListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }

                return;
            default:
                // binding must be set before a click with a non-zero kind, or this access throws.
                ListBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                ((TextView) binding.actionView).performClick();
        }
    }
}
