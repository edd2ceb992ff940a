package app.bill.ui2;

import app.functions.ActionCallback;
import app.lang.UnitResult;
import app.runtime.Intrinsics;
import app.settings.SettingsFragment;
import app.ui.binding.FragmentRebateBinding;

/**
 * kind 0 scrolls the amount list to the top, kind 1 opens settings, and other kinds click the
 * confirm button.
 */
public final class ClickHandler implements ActionCallback {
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
                if (fragmentRebateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRebateBinding.amountView.scrollToPosition(0);
                return UnitResult.INSTANCE;
            }
            case 1:{
                // getActivity is passed on as it is, including when it is null.
                SettingsFragment.openWith(new SettingsFragment(), host.getActivity(), null, 6);
                return UnitResult.INSTANCE;
            }
            default:
                fragmentRebateBinding = host.binding;
                if (fragmentRebateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentRebateBinding.confirmButton.performClick();
                return UnitResult.INSTANCE;
        }
    }
}
