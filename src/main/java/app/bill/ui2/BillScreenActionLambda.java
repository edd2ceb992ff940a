/*
 * Groups four no-argument actions of the bill edit screen, chosen by variant. They join the view
 * model's title and subtitle into a category key, leave the screen, tap the type panel, or connect
 * bill-type changes from the calculator. Only variant 0 returns a value; the others return Unit.
 */
package app.bill.ui2;


import app.widget.FragmentBillBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.bill2.CategoryKeys;
import app.bill2.NoteUiState;
import app.calendar.util.ViewUtils;

import app.ui3.CalculatorView;

public final class BillScreenActionLambda implements Function0 {
    public final int variant;
    public final BillEditFragment2 fragment;

    public BillScreenActionLambda(BillEditFragment2 billEditFragment2, int variant) {
        this.variant = variant;
        this.fragment = billEditFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CategoryKeys categoryKeys = NoteUiState.Companion;
                BillEditFragment2 billEditFragment2 = this.fragment;
                String title = billEditFragment2.getViewModel().title;
                String subtitle = billEditFragment2.getViewModel().subtitle;
                categoryKeys.getClass();
                // This is the only result that is not Unit, so callers of variant 0 read the
                // joined key.
                return CategoryKeys.joinCategoryKeys(title, subtitle);
            }
            case 1:
                ViewUtils.popBackStackSafely(this.fragment);
                break;
            case 2: {
                FragmentBillBinding fragmentBillBinding = this.fragment.binding;
                if (fragmentBillBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A simulated tap runs the panel's own click listener instead of repeating its
                // logic here.
                fragmentBillBinding.typePanel.performClick();
                break;
            }
            default: {
                BillEditFragment2 billEditFragment2 = this.fragment;
                FragmentBillBinding fragmentBillBinding = billEditFragment2.binding;
                if (fragmentBillBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Type changes from the calculator go to BillItemBindingLambda variant 2, which
                // reloads categories and sets the help icon.
                BillItemBindingLambda listener = new BillItemBindingLambda(billEditFragment2, 2);
                ((CalculatorView) fragmentBillBinding.calculatorView).setOnBillTypeChangeListener(listener);
                // The listener is registered first, so it is already attached when a preset type
                // from the arguments is selected.
                if (ViewUtils.getArgumentsOrEmpty(billEditFragment2).containsKey("key_bill_type")) {
                    FragmentBillBinding fragmentBillBinding2 = billEditFragment2.binding;
                    if (fragmentBillBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The key check above matters because getInt returns 0 for a missing key,
                    // which would otherwise select type 0.
                    int billType = ViewUtils.getArgumentsOrEmpty(billEditFragment2).getInt("key_bill_type");
                    ((CalculatorView) fragmentBillBinding2.calculatorView).selectTab(billType, false);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
