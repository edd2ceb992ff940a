/*
 * Serves as a single-argument callback for a savings-plan screen, with the int given at
 * construction choosing what each invoke call does. Action 0 starts a background job for a given
 * goal and shows a toast. Actions 1 and any unlisted value fill a Bundle of bill-editor arguments
 * with the current goal's id. Action 2 leaves the screen, and action 3 opens a detail dialog whose
 * select callback is another instance with action 0. Every branch reads the fragment's view model
 * at call time.
 */
package app.bill.ui2;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.SavingGoal;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import fragments.ActivityHost;
import kotlin.jvm.functions.Function1;
import home.HomeActivityKt;
import kotlin.jvm.internal.Intrinsics;
import app.settings.InstallmentDetailFragment;
import app.bill2.SavingsSummary;
import app.calendar.util.ViewUtils;

import app.sync2.CategoryViewModel2;
import app.sync2.RunSyncJobs;
import kotlinx.coroutines.Dispatchers;

public final class BillActionHandler implements Function1 {
    public final int action;
    public final SaveMoneyPlanFragment fragment;

    public BillActionHandler(SaveMoneyPlanFragment saveMoneyPlanFragment, int i) {
        this.action = i;
        this.fragment = saveMoneyPlanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // A null argument fails the Kotlin not-null check with a NullPointerException, and
                // an argument of another type fails the cast before that.
                SavingGoal savingGoal = (SavingGoal) obj;
                Intrinsics.checkNotNullParameter(savingGoal, "it");
                CategoryViewModel2 viewModel = this.fragment.getViewModel();
                // The job runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled with the view model rather than with the fragment. The
                // delete_saving_goal_success toast below is shown at once, without waiting for the
                // job to finish.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RunSyncJobs(viewModel, savingGoal, null));
                ViewUtils.showToastRes(R.string.delete_saving_goal_success, 0);
                return Unit.INSTANCE;
            case 1:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "it");
                bundle.putBoolean("key_edit_or_copy", false);
                bundle.putBoolean("key_new_transfer", false);
                // Only the bill type differs from the default branch, which writes 16. The goal id
                // is read from the state flow when the Bundle is filled, not when the handler was
                // built.
                bundle.putInt("key_bill_type", 17);
                bundle.putLong("key_save_money_id", ((SavingsSummary) this.fragment.getViewModel().stateFlow.getValue()).goal.id);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "$this$setThrottleClickListener");
                ViewUtils.popBackStackSafely(this.fragment);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                InstallmentDetailFragment installmentDetailFragment = new InstallmentDetailFragment();
                SaveMoneyPlanFragment saveMoneyPlanFragment = this.fragment;
                ActivityHost hostActivity = saveMoneyPlanFragment.getHostActivity();
                SavingGoal savingGoal2 = ((SavingsSummary) saveMoneyPlanFragment.getViewModel().stateFlow.getValue()).goal;
                HomeActivityKt homeActivityKt = new HomeActivityKt(24, saveMoneyPlanFragment);
                // Selecting in the dialog therefore runs this class's action 0 branch for the same
                // fragment and its current goal.
                BillActionHandler billActionHandler = new BillActionHandler(saveMoneyPlanFragment, 0);
                installmentDetailFragment.installment = savingGoal2;
                installmentDetailFragment.onConfirm = homeActivityKt;
                installmentDetailFragment.onSelect = billActionHandler;
                ViewUtils.showDialogFragment(installmentDetailFragment, hostActivity);
                return Unit.INSTANCE;
            default:
                Bundle bundle2 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle2, "it");
                bundle2.putBoolean("key_edit_or_copy", false);
                bundle2.putBoolean("key_new_transfer", false);
                bundle2.putInt("key_bill_type", 16);
                bundle2.putLong("key_save_money_id", ((SavingsSummary) this.fragment.getViewModel().stateFlow.getValue()).goal.id);
                return Unit.INSTANCE;
        }
    }
}
