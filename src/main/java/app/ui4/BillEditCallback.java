/*
 * Loads a bill result into the bill edit screen's calculator view and then runs the supplied
 * onDone callback. The mode given at construction picks one of two paths. Mode 0 binds the given
 * result and hides the calculator's four extra rows. Any other mode first fills in a missing
 * result from the fragment's arguments and then binds it. Both paths read the fragment's binding,
 * so a callback that runs while that binding is null throws instead of continuing.
 */
package app.ui4;

import app.bill.view.CalculatorView;
import app.calendar.util.ViewUtils;
import bindings.BillTypeBinding;
import app.ledger.state.BillInfo;
import app.ui.binding.CalculatorBinding;

public final class BillEditCallback implements x6.l_2 {
    /**
     * Picks the branch in invoke: 0 takes the direct-bind path, and every other value takes the
     * default path.
     */
    public final int mode;
    public final BillEditFragment fragment;
    /**
     * Runs after the calculator has been updated on both paths, even when the default path has
     * nothing to bind.
     */
    public final BillLambdaSupplier onDone;

    public BillEditCallback(BillEditFragment billEditFragment, BillLambdaSupplier billLambdaSupplier, int i) {
        this.mode = i;
        this.fragment = billEditFragment;
        this.onDone = billLambdaSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                BillInfo billInfo = (BillInfo) obj;
                y6.i_2.f(billInfo, "result");
                BillEditFragment billEditFragment = this.fragment;
                BillTypeBinding billTypeBinding = billEditFragment.binding;
                if (billTypeBinding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                CalculatorView calculatorView = (CalculatorView) billTypeBinding.calculatorView;
                // Binds the result with all three boolean flags false. The trailing 12 is passed
                // to bindResult$default as given.
                CalculatorView.bindResult$default(calculatorView, billInfo, false, false, false, 12);
                CalculatorBinding calculatorBinding = calculatorView.binding;
                // 8 is View.GONE, so the four rows take up no space. This runs after bindResult,
                // so these visibilities are the final state for this call.
                calculatorBinding.firstView.setVisibility(8);
                calculatorBinding.secondView.setVisibility(8);
                calculatorBinding.thirdView.setVisibility(8);
                calculatorBinding.fourthView.setVisibility(8);
                this.onDone.invoke();
                return j6.q_2.a;
            default:
                BillInfo billInfo2 = (BillInfo) obj;
                BillEditFragment billEditFragment2 = this.fragment;
                // A null result is replaced only when the fragment is not in new-transfer mode.
                // For a new transfer it stays null, and nothing is bound below.
                if (billInfo2 == null) {
                    if (billEditFragment2.newTransfer) {
                        billInfo2 = null;
                    } else {
                        // The bill type comes from the "key_bill_type" argument and falls back to
                        // 2 when that key is absent.
                        int i3 = ViewUtils.getArgumentsOrEmpty(billEditFragment2).getInt("key_bill_type", 2);
                        // The fresh BillInfo takes only the bill type and the "key_save_money_id"
                        // argument from the fragment. Every other field gets the fixed values
                        // written here.
                        billInfo2 = new BillInfo(false, false, i3, 0L, null, null, null, null, null, null, 0L, 0L, 0L, null, null, false, false, false, 0, ViewUtils.getArgumentsOrEmpty(billEditFragment2).getLong("key_save_money_id"), 1572859);
                    }
                }
                if (billInfo2 != null) {
                    BillTypeBinding billTypeBinding2 = billEditFragment2.binding;
                    if (billTypeBinding2 == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    // Besides the result, the calculator receives the new-transfer flag and
                    // whether a "key_is_template" argument exists. Only the key's presence
                    // matters, not its value.
                    CalculatorView.bindResult$default((CalculatorView) billTypeBinding2.calculatorView, billInfo2, billEditFragment2.newTransfer, false, ViewUtils.getArgumentsOrEmpty(billEditFragment2).containsKey("key_is_template"), 4);
                }
                // Runs whether or not anything was bound above.
                this.onDone.invoke();
                return j6.q_2.a;
        }
    }
}
