/*
 * One-argument callback tied to InstallmentEndedFragment that ignores its argument. Kind 0 scrolls
 * amountView back to its first position, kind 1 opens a new SettingsFragment through the host
 * activity, and any other kind clicks confirmButton programmatically so it shares that button's
 * handler.
 */
package app.bill.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsFragment;
import app.ui.binding.FragmentRebateBinding;

public final class ClickHandler implements Function1 {
    public final InstallmentEndedFragment host;
    public final int kind;

    public ClickHandler(InstallmentEndedFragment installmentEndedFragment, int kind) {
        this.kind = kind;
        this.host = installmentEndedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentRebateBinding fragmentRebateBinding;
        switch (kind) {
            case 0:{
                fragmentRebateBinding = host.binding;
                // Requires the fragment's view binding to be set, which means the view has been
                // created; otherwise an UninitializedPropertyAccessException is thrown.
                if (fragmentRebateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRebateBinding.amountView.scrollToPosition(0);
                return Unit.INSTANCE;
            }
            case 1:{
                SettingsFragment.openWith(new SettingsFragment(), host.getActivity(), null, 6);
                return Unit.INSTANCE;
            }
            default:
                fragmentRebateBinding = host.binding;
                // Same binding precondition as kind 0.
                if (fragmentRebateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRebateBinding.confirmButton.performClick();
                return Unit.INSTANCE;
        }
    }
}
