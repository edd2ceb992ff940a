/*
 * Click listener for InstallmentEndedFragment. Kind 0 finishes the host activity and does nothing
 * if the fragment is detached. Any other kind forwards the click to confirmButton so that view
 * reuses the confirm logic.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentRebateBinding;

public final class CloseClickListener implements View.OnClickListener {
    public final InstallmentEndedFragment host;
    public final int kind;
    public CloseClickListener(InstallmentEndedFragment installmentEndedFragment, int kind) {
        this.kind = kind;
        this.host = installmentEndedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:{
                Activity activity = host.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default:
                FragmentRebateBinding binding = host.binding;
                // Binding must be set, which means the view exists, or this throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.confirmButton.performClick();
        }
    }
}
