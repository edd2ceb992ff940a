/*
 * Routes several callbacks for a SavingPlanFragment through one invoke, with the branch chosen by
 * the kind fixed at construction. Kind 0 takes a PlanModel and hands a ShelfRefreshJob to
 * H6.D_2.t. Kind 2 pops the back stack. Kind 3 opens a BottomSheetDialog for the current plan.
 * Kind 1 and the default branch fill a Bundle using the plan id read from the view model state.
 * Every branch returns unitValue.
 */
package app.ui4;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.TaskDispatcher;
import app.calendar.util.ViewUtils;
import app.ledger.state.TransactionUiModel;
import app.model.PlanModel;
import app.sync2.SavingPlanViewModel;
import app.sync2.ShelfRefreshJob;
import app.ui5.BottomSheetDialog;

public final class ActionHandler2 implements x6.l_2 {
    /**
     * Only 0 to 3 have their own case. Kind 4, or any other value, falls to the default Bundle
     * branch.
     */
    public final int kind;
    public final SavingPlanFragment fragment;

    public ActionHandler2(SavingPlanFragment savingPlanFragment, int i) {
        this.kind = i;
        this.fragment = savingPlanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        j6.q_2 unitValue = j6.q_2.a;
        switch (this.kind) {
            case 0:
                // The argument is cast to PlanModel, so any caller of kind 0 must pass one. That
                // includes the dismissAction set up in kind 3.
                PlanModel planModel = (PlanModel) obj;
                y6.i_2.f(planModel, "it");
                SavingPlanViewModel viewModel = this.fragment.getViewModel();
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), H6.M_2.b, 0, new ShelfRefreshJob(viewModel, planModel, null), 2);
                ViewUtils.showToastRes(2131887117, 0);
                return unitValue;
            case 1:
                Bundle bundle = (Bundle) obj;
                y6.i_2.f(bundle, "it");
                bundle.putBoolean("key_edit_or_copy", false);
                bundle.putBoolean("key_new_transfer", false);
                // Kind 1 and the default branch write the same four keys and differ only in
                // key_bill_type: 17 here, 16 in the default branch.
                bundle.putInt("key_bill_type", 17);
                // The id comes from the state value at call time, so that value must already be a
                // TransactionUiModel with a non-null plan.
                bundle.putLong("key_save_money_id", ((TransactionUiModel) this.fragment.getViewModel().state.getValue()).plan.id);
                return unitValue;
            case 2:
                y6.i_2.f((AppCompatImageView) obj, "$this$setThrottleClickListener");
                ViewUtils.popBackStackSafely(this.fragment);
                return unitValue;
            case 3:
                y6.i_2.f((TextView) obj, "$this$setThrottleClickListener");
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog();
                SavingPlanFragment savingPlanFragment = this.fragment;
                x0.B_2 host = savingPlanFragment.i();
                PlanModel planModel2 = ((TransactionUiModel) savingPlanFragment.getViewModel().state.getValue()).plan;
                bottomSheetDialog.plan = planModel2;
                bottomSheetDialog.itemAction = new TaskDispatcher(26, savingPlanFragment);
                // Dismissing reuses this class with kind 0, so whatever the dialog passes goes
                // through the PlanModel cast and the refresh path above.
                bottomSheetDialog.dismissAction = new ActionHandler2(savingPlanFragment, 0);
                ViewUtils.showDialogFragment(bottomSheetDialog, host, false);
                return unitValue;
            default:
                Bundle bundle2 = (Bundle) obj;
                y6.i_2.f(bundle2, "it");
                bundle2.putBoolean("key_edit_or_copy", false);
                bundle2.putBoolean("key_new_transfer", false);
                bundle2.putInt("key_bill_type", 16);
                bundle2.putLong("key_save_money_id", ((TransactionUiModel) this.fragment.getViewModel().state.getValue()).plan.id);
                return unitValue;
        }
    }
}
