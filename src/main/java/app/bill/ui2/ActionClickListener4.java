/*
 * Handles a click on the rebate screen in one of two ways chosen by kind: kind 0 finishes the host
 * activity, and any other kind replays the click on the fragment's rule button.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;

import app.ui.binding.FragmentRebateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4
implements View.OnClickListener {
    public final int kind;
    public final RebateFragment fragment;

    public ActionClickListener4(RebateFragment rebateFragment, int n) {
        this.kind = n;
        this.fragment = rebateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                FragmentRebateBinding fragmentRebateBinding = this.fragment.binding;
                if (fragmentRebateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRebateBinding.ruleButton.performClick();
                return;
            }
            case 0: 
        }
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the click then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
