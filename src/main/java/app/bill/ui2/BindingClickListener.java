/*
 * Handles a click on the bill edit screen in one of two ways fixed at construction: mode 0 leaves
 * the fragment through a guarded back-stack pop, and any other mode feeds the current debt figure
 * into the calculator.
 */
package app.bill.ui2;

import android.view.View;

import app.bill2.CreditDebtSummary;
import app.bind.BillEditBinding;
import app.calendar.util.ViewUtils;

import app.ui3.CalculatorView;
import kotlin.jvm.internal.Intrinsics;

public final class BindingClickListener implements View.OnClickListener {

    public final BillEditFragment fragment;
    public final int mode;

    public BindingClickListener(BillEditFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.mode != 0) {
            BillEditFragment record = this.fragment;
            BillEditBinding viewBinding = record.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reads debtNum from the summary's current value, so the summary must already hold a
            // CreditDebtSummary; the binding is checked first and throws if the view is not yet
            // set up.
            String debtNum = ((CreditDebtSummary) record.getViewModel().summary.getValue()).debtNum;
            CalculatorView.applyFormula((CalculatorView) viewBinding.calculator, debtNum);
        } else {
            ViewUtils.popBackStackSafely(fragment);
        }
    }
}
