/*
 * Click listener for RecurringFragment. Kind 0 finishes the host activity and does nothing when
 * i() returns null. Any other kind calls performClick on the binding's month layout, so that
 * layout's own click handling runs.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.HomeFragmentBinding;

public final class CloseOrTapListener implements View.OnClickListener {
    public final int kind;
    public final RecurringFragment fragment;

    public CloseOrTapListener(RecurringFragment recurringFragment, int i) {
        this.kind = i;
        this.fragment = recurringFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = this.fragment.i();
                // i() can return null, and in that case the click is simply ignored.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            default:
                HomeFragmentBinding homeFragmentBinding = this.fragment.binding;
                // Throws if RecurringFragment has not yet assigned its binding.
                if (homeFragmentBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                ((LinearLayout) homeFragmentBinding.monthLayout).performClick();
                break;
        }
    }
}
