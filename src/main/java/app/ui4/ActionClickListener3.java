/*
 * Click listener whose behavior is fixed by the action code passed at construction: 0 finishes the
 * fragment's host activity, and any other value clicks the all-tab button on the fragment's
 * binding.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;

import bindings.RebateListBinding;
import runtime.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final RebateListFragment fragment;

    public ActionClickListener3(RebateListFragment rebateListFragment, int i) {
        action = i;
        fragment = rebateListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Activity activity = fragment.getHostActivity();
                // With no host activity the click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                RebateListBinding binding = fragment.binding;
                if (binding != null) {
                    binding.tabAllBtn.performClick();
                    return;
                }
                // A null binding is reported as uninitialized; if that call returns, throw null
                // still ends the method with a NullPointerException.
                Intrinsics.throwUninitialized("binding");
                throw null;
        }
    }
}
