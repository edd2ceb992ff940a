/*
 * Click listener for two BillFragment buttons, with kind choosing the action. Kind 0 finishes the
 * host activity. Any other kind calls performClick on the binding's tip text, so that view's own
 * click handling runs.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.bill.ui.BillFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener7 implements View.OnClickListener {

    public final int kind;
    public final BillFragment fragment;

    public ActionClickListener7(BillFragment billFragment, int kind) {
        this.kind = kind;
        this.fragment = billFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.fragment.getHostActivity();
                // With no host activity, such as after the fragment is detached, the click does
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                // The binding is read when the click happens. If it was never set, the Kotlin
                // intrinsic throws UninitializedPropertyAccessException instead of failing on a
                // null reference.
                BillFragmentBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.tipText).performClick();
                return;
            }
        }
    }
}
