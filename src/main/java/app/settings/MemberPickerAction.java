package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.backup.BudgetSecondCategory;
import e6.Unit;
import helpers.EnumUtils;
import s6.Function2;
import app.sync2.MonthViewModel;
import app.sync2.ResetPurchaseState;

/**
 * Kind 0 configures the member list. Kind 1 handles a click on a row's button.
 */
public final class MemberPickerAction implements Function2 {
    public final int kind;
    public final DateTimeFragment fragment;

    public MemberPickerAction(DateTimeFragment dateTime, int i) {
        this.kind = i;
        this.fragment = dateTime;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                y3.d_2 setup = (y3.d_2) arg1;

                // The result of hasEnumItemType picks which of the two maps, n or m, receives the
                // BudgetSecondCategory entry.
                if (EnumUtils.hasEnumItemType(setup, "$this$setup", (RecyclerView) arg2, "it", BudgetSecondCategory.class)) {
                    setup.n.put(t6.s_2.b(BudgetSecondCategory.class), new ResourceIdLambda(2, 0));
                } else {
                    setup.m.put(t6.s_2.b(BudgetSecondCategory.class), new ResourceIdLambda(2, 1));
                }
                setup.g = new ViewHolderBinder(0);
                // Clicks on rowButton go to a kind 1 instance bound to the same fragment.
                setup.A(new int[]{R.id.rowButton}, new MemberPickerAction(this.fragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                y3.b_2 onClick = (y3.b_2) arg1;
                // The clicked row's model must be a BudgetSecondCategory, or the cast throws.
                BudgetSecondCategory member = (BudgetSecondCategory) EnumUtils.requireArgument((Integer) arg2, onClick, "$this$onClick");
                MonthViewModel viewModel = (MonthViewModel) this.fragment.viewModel.getValue();
                ResetPurchaseState action = new ResetPurchaseState(member, viewModel, null);
                C6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, action, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
