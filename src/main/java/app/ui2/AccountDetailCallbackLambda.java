/*
 * Handles results and clicks for the account detail screen, with the branch chosen by kind. Kind 0
 * takes a selected id and starts a WorkerStepJob. Kind 1 returns the list and header to the top.
 * Kind 2 takes the text from the duration dialog opened by AccountActionLambda and stores it as
 * the list query. Kind 3 starts ReloadBillsCoroutine, and any other kind stores an Integer as the
 * list limit. Both stores write view model fields through a compareAndSet loop.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.bill.ui2.WorkerStepJob;
import app.calendar.util.ViewUtils;

import app.screens.AccountDetailActivity;
import app.sync2.SummaryViewModel;
import app.ui.binding.DetailScreenBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountDetailCallbackLambda implements Function1 {
    public final int kind;
    public final AccountDetailActivity owner;

    public AccountDetailCallbackLambda(AccountDetailActivity accountDetailActivity, int i) {
        this.kind = i;
        this.owner = accountDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDetailActivity owner = this.owner;
        Unit unitResult = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Used as the page source of the ListFragment2 opened by AccountActionLambda. A
                // null or non-Long argument throws before any job starts.
                long longValue = ((Long) obj).longValue();
                int i = AccountDetailActivity.NO_VALUE;
                // ViewUtils.launchInLifecycle ties the job to this activity.
                ViewUtils.launchInLifecycle(this.owner, new WorkerStepJob(this.owner, longValue, null, 3));
                return unitResult;
            case 1:
                TextView setThrottleClickListener = (TextView) obj;
                int i2 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                DetailScreenBinding detailScreenBinding = owner.binding;
                if (detailScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailScreenBinding.menuList.e0(0);
                DetailScreenBinding headerBinding = owner.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After the list is moved, the header is scrolled back to 0,0 and listItem is
                // expanded, so the top of the screen shows again.
                headerBinding.header.scrollTo(0, 0);
                DetailScreenBinding listBinding = owner.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding.listItem.setExpanded(true, true);
                return unitResult;
            case 2:
                String newQuery = (String) obj;
                int i3 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(newQuery, "it");
                DetailScreenBinding detailScreenBinding2 = owner.binding;
                if (detailScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Undoes the 90-degree turn made when the dialog was opened.
                detailScreenBinding2.thumbnail.setRotation(-90.0f);
                SummaryViewModel viewModel = owner.getViewModel();
                F6.Z_2 queryFlow;
                Object currentQuery;
                // retry the compare-and-set until the new query is stored
                do {
                    // The new query does not depend on the old value. A failed compareAndSet only
                    // means another writer got in between, so the next pass reads again, and the
                    // loop ends once newQuery is stored.
                    queryFlow = viewModel.listQueryFlow;
                    Object value;
                    currentQuery = value = queryFlow.getValue();
                    String previousQuery = (String) value;
                } while (!queryFlow.compareAndSet(currentQuery, newQuery));
                return unitResult;
            case 3:
                LinearLayout setThrottleClickListener2 = (LinearLayout) obj;
                int i4 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setThrottleClickListener2, "$this$setThrottleClickListener");
                // Launched in the activity's lifecycleScope, so the reload is cancelled if the
                // activity is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadBillsCoroutine(owner, null));
                return unitResult;
            default:
                Integer newLimit = (Integer) obj;
                // getClass makes a null argument throw NullPointerException before the limit is
                // touched.
                newLimit.getClass();
                int i5 = AccountDetailActivity.NO_VALUE;
                SummaryViewModel viewModel2 = owner.getViewModel();
                F6.Z_2 limitFlow;
                Object currentLimit;
                // retry the compare-and-set until the new limit is stored
                do {
                    // Uses the same retry as kind 2: it reads the current limit, then tries
                    // compareAndSet with newLimit until it succeeds.
                    limitFlow = viewModel2.listLimitFlow;
                    Object value;
                    currentLimit = value = limitFlow.getValue();
                    ((Number) value).intValue();
                } while (!limitFlow.compareAndSet(currentLimit, newLimit));
                return unitResult;
        }
    }
}
