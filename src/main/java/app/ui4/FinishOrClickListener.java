/*
 * Click listener for BillRecordsFragment whose mode picks one of two behaviours: mode 0 closes the
 * host activity, and any other mode replays the click on the binding's confirm button.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;

import app.ui.binding.RecordsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOrClickListener implements View.OnClickListener {

    public final BillRecordsFragment owner;
    public final  int mode;

    public FinishOrClickListener(BillRecordsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Activity activity =  owner.getActivity();
                // A fragment that is not attached has no activity, so the click then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            default:
                RecordsBinding binding = owner.binding;
                if (binding != null) {
                    binding.confirmButton.performClick();
                }
                else {
                    // If the view binding was never set, the click throws instead of being
                    // dropped.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
