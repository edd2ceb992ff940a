/*
 * Supplies the account detail screen with one callback class whose behaviour is picked by kind at
 * construction. Kinds 0 to 2 fill a fragment-result Bundle with the account id and figures read
 * from the current AccountDetail in the activity's view model. Kind 3, kind 4 and any other value
 * handle throttled clicks that open a duration dialog, a picker or an editing fragment. A kind 4
 * click builds new instances of kind 0 or 1 and hands them to ViewUtils.showFragment, so the click
 * path and the Bundle path meet there. Every branch returns Unit.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.background.AppUtils;
import app.bill.ui2.AccountFragment;
import app.bill.ui2.BillEditFragment;
import app.bill.ui2.BillEditFragment2;
import app.bill2.AccountDetail;
import app.calendar.util.ViewUtils;

import app.screens.AccountDetailActivity;
import app.settings.DurationDialogFragment;
import app.settings.DurationPickerFragment;
import app.settings.ListFragment2;
import app.ui.binding.DetailScreenBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Both constructors set the same three fields and differ only in argument order. The kind must
 * match the type of argument invoke will later receive, because each branch casts obj without
 * checking and a mismatch throws ClassCastException.
 */
public final class AccountActionLambda implements Function1 {
    public final int kind;
    public final long accountId;
    public final AccountDetailActivity owner;

    public AccountActionLambda(long j, AccountDetailActivity owner, int i) {
        this.kind = i;
        this.accountId = j;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch uses the same account id, so one instance serves exactly one account.
        AccountDetailActivity owner = this.owner;
        Unit unitResult = Unit.INSTANCE;
        long j = this.accountId;
        switch (this.kind) {
            case 0:
                // Payload for the BillEditFragment opened by kind 4. It holds the account id, the
                // searchText of the current AccountDetail under key_credit_duration, and a debt
                // amount.
                Bundle setFragmentResultAction = (Bundle) obj;
                int i = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setFragmentResultAction, "it");
                setFragmentResultAction.putLong("key_account_id", j);
                setFragmentResultAction.putString("key_credit_duration", ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).searchText);
                // Only a negative balance counts as debt. A balance of -150.5 gives min(-150.5, 0)
                // = -150.5 and abs 150.5, which is passed to formatDouble with 2. A balance of 30
                // gives min(30, 0) = 0.0.
                setFragmentResultAction.putString("key_credit_debt_num", AppUtils.formatDouble(2, Math.abs(Math.min(((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).balance, 0.0d))));
                return unitResult;
            case 1:
                // Payload for the AccountFragment opened by kind 4.
                Bundle setFragmentResultAction2 = (Bundle) obj;
                int i2 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setFragmentResultAction2, "it");
                setFragmentResultAction2.putLong("key_account_id", j);
                setFragmentResultAction2.putDouble("key_account_balance", ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).balance);
                // This flag is the only difference from the kind 2 payload.
                setFragmentResultAction2.putBoolean("key_is_finance_type", true);
                return unitResult;
            case 2:
                Bundle setFragmentResultAction3 = (Bundle) obj;
                int i3 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setFragmentResultAction3, "it");
                // Kind 2 sends only the id and the raw balance, without the finance-type flag.
                setFragmentResultAction3.putLong("key_account_id", j);
                setFragmentResultAction3.putDouble("key_account_balance", ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).balance);
                return unitResult;
            case 3:
                LinearLayout setThrottleClickListener = (LinearLayout) obj;
                int i4 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                DetailScreenBinding detailScreenBinding = owner.binding;
                if (detailScreenBinding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. It only tells the compiler that this branch
                    // cannot continue with a null binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The thumbnail is turned to 90 degrees when a chooser opens. Kind 2 of
                // AccountDetailCallbackLambda, used below as the dialog callback, turns it to -90
                // when a value comes back.
                detailScreenBinding.thumbnail.setRotation(90.0f);
                // isLoading picks between a text-duration dialog and a range picker. Both receive
                // the account id.
                if (owner.getViewModel().isLoading) {
                    DurationDialogFragment durationDialogFragment = new DurationDialogFragment();
                    String str = ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).searchText;
                    AccountDetailCallbackLambda resultCallback = new AccountDetailCallbackLambda(owner, 2);
                    // A null searchText throws here, before the dialog is configured or shown.
                    Intrinsics.checkNotNullParameter(str, "outDuration");
                    durationDialogFragment.startMillis = j;
                    durationDialogFragment.duration = str;
                    durationDialogFragment.resultCallback = resultCallback;
                    ViewUtils.showDialogFragment(durationDialogFragment, owner);
                } else {
                    DurationPickerFragment durationPickerFragment = new DurationPickerFragment();
                    // The picker gets the account's status as its selection mode and its
                    // billDuration pair as the starting range. AccountDurationLambda kind 1
                    // receives the pick.
                    int i5 = ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).status;
                    Pair pairValue = ((AccountDetail) ((F6.Z_2) owner.getViewModel().filterFlow.flow).getValue()).billDuration;
                    AccountDurationLambda pickCallback = new AccountDurationLambda(owner, 1);
                    Intrinsics.checkNotNullParameter(pairValue, "outDuration");
                    durationPickerFragment.recordId = j;
                    durationPickerFragment.selectionMode = i5;
                    durationPickerFragment.range = pairValue;
                    durationPickerFragment.callback = pickCallback;
                    ViewUtils.showDialogFragment(durationPickerFragment, owner);
                }
                return unitResult;
            case 4:
                ShadowFrameLayout setThrottleClickListener2 = (ShadowFrameLayout) obj;
                int i6 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setThrottleClickListener2, "$this$setThrottleClickListener");
                AccountDetailActivity activity = this.owner;
                // Unlike the other branches, this one reads filterState rather than filterFlow to
                // choose its path.
                if (((AccountDetail) activity.getViewModel().filterState.getValue()).hidden) {
                    // A hidden account gets a confirmation dialog instead of an editor. The
                    // positive action goes to DialogActionListener kind 0, and the negative button
                    // has a null listener, so it only dismisses the dialog.
                    MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(activity);
                    createProgressDialog.setTitle(2131886251);
                    String stringOrDefault = ViewUtils.getStringSafe(2131886201, "", new Object[0]);
                    // The colour span runs from 0 to the label's length, so it covers the whole
                    // positive-button text.
                    createProgressDialog.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, stringOrDefault.length(), stringOrDefault), new DialogActionListener(0, activity));
                    createProgressDialog.setNegativeButton(2131886181, null);
                    createProgressDialog.show();
                } else {
                    // If the account is neither loading nor refreshing, the click does nothing.
                    // Both fragments go into the same container id, and each gets a kind 0 or kind
                    // 1 instance of this class to fill its result Bundle.
                    if (activity.getViewModel().isLoading) {
                        AccountActionLambda editHandler = new AccountActionLambda(j, activity, 0);
                        ViewUtils.showFragment(new BillEditFragment(), activity, 2131296676, true, false, true, editHandler);
                    } else if (activity.getViewModel().isRefreshing) {
                        AccountActionLambda accountHandler = new AccountActionLambda(j, activity, 1);
                        ViewUtils.showFragment(new AccountFragment(), activity, 2131296676, true, false, true, accountHandler);
                    }
                }
                return unitResult;
            default:
                // Any kind other than 0 to 4 lands here. obj must still be a ShadowFrameLayout,
                // even though it is held as a View.
                View setThrottleClickListener3 = (ShadowFrameLayout) obj;
                int i7 = AccountDetailActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(setThrottleClickListener3, "$this$setThrottleClickListener");
                // A hidden account opens a list dialog with selectedId 0, and the chosen id goes
                // to AccountDetailCallbackLambda kind 0. Otherwise BillEditFragment2 opens in a
                // different container, using the clicked view's context and a SaveMoneyQuery for
                // this account.
                if (((AccountDetail) owner.getViewModel().filterState.getValue()).hidden) {
                    ListFragment2 listFragment2 = new ListFragment2();
                    AccountDetailCallbackLambda pageSource = new AccountDetailCallbackLambda(owner, 0);
                    listFragment2.selectedId = 0L;
                    listFragment2.pageSource = pageSource;
                    ViewUtils.showDialogFragment(listFragment2, owner);
                } else {
                    Context context = setThrottleClickListener3.getContext();
                    SaveMoneyQuery save2 = new SaveMoneyQuery(j, 0);
                    ViewUtils.showFragment(new BillEditFragment2(), context, 2131296672, true, false, true, save2);
                }
                return unitResult;
        }
    }

    public AccountActionLambda(AccountDetailActivity owner, long j, int i) {
        this.kind = i;
        this.owner = owner;
        this.accountId = j;
    }
}
