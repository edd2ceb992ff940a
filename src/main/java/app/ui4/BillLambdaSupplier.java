/*
 * Runs one of four deferred steps for a BillEditFragment, chosen by the action code given at
 * construction. Code 0 builds a BillItem from the view model's from and to accounts, code 1 hooks
 * up and preselects the bill-type calculator, code 2 pops the back stack, and any other value
 * simulates a tap on the binding's click target. Code 1 and the default read the fragment's
 * binding, so they may only run after it is set or they throw.
 */
package app.ui4;

import android.widget.LinearLayout;

import app.bill.view.CalculatorView;
import app.calendar.util.ViewUtils;
import app.core.UnitValue;
import app.core.functions.Function0;
import app.core.jvm.Intrinsics;
import bindings.BillTypeBinding;
import app.ledger.state.BillItemCompanion;
import app.ledger.state.BillItemHolder;

public final class BillLambdaSupplier implements Function0 {
    public final int action;
    public final BillEditFragment fragment;

    public BillLambdaSupplier(BillEditFragment billEditFragment, int action) {
        this.action = action;
        this.fragment = billEditFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    BillItemCompanion billItemCompanion = BillItemHolder.Companion;
                    BillEditFragment billEditFragment = this.fragment;
                    String str = billEditFragment.getViewModel().fromAccount;
                    String str2 = billEditFragment.getViewModel().toAccount;
                    billItemCompanion.getClass();
                    // Both account values are read from the view model when the supplier is
                    // invoked, not when it was constructed.
                    return BillItemCompanion.create(str, str2);
                }
            case 1:
                {
                    BillEditFragment billEditFragment = this.fragment;
                    BillTypeBinding billTypeBinding = billEditFragment.binding;
                    if (billTypeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The listener is attached before the preselect below, so any change notice
                    // that selectTab sends reaches it.
                    BillListBinder billListBinder = new BillListBinder(billEditFragment, 0);
                    ((CalculatorView) billTypeBinding.calculator).setOnBillTypeChangeListener(billListBinder);
                    // The key is checked first because getInt on an absent key returns 0, which
                    // would otherwise select tab 0.
                    if (ViewUtils.getArgumentsOrEmpty(billEditFragment).containsKey("key_bill_type")) {
                        BillTypeBinding billTypeBinding2 = billEditFragment.binding;
                        if (billTypeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int billType = ViewUtils.getArgumentsOrEmpty(billEditFragment).getInt("key_bill_type");
                        ((CalculatorView) billTypeBinding2.calculator).selectTab(billType, false);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                ViewUtils.popBackStackSafely(this.fragment);
                return UnitValue.INSTANCE;
            default:
                {
                    // performClick runs whatever click listener the target view has, as if the
                    // user had tapped it.
                    BillTypeBinding billTypeBinding3 = this.fragment.binding;
                    if (billTypeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) billTypeBinding3.clickTarget).performClick();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
