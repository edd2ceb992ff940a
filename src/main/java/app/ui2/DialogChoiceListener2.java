/*
 * Dialog click handling for two screens, chosen by mode. Mode 0 serves LedgerDetailActivity and
 * launches RefreshAndNotify with the stored id on the view model scope, whatever button was
 * pressed. Any other mode is an item listener for AccountDetailActivity. Index 0 opens a
 * BillFormFragment seeded with a Debt for credit accounts and AccountFragment otherwise, index 1
 * opens RebateSelectActivity with a filter for the account, and index 2 shows the account code;
 * other indices do nothing.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.account.Account2;
import app.account.LimitSettings;
import app.background.AppUtils;
import app.bill.ui2.AccountFragment;
import app.bill2.AccountDetail;
import app.bill2.Debt;
import app.bind.CollectionUtils;
import app.calendar.util.ViewUtils;

import app.screens.AccountDetailActivity;
import app.screens.LedgerDetailActivity;
import app.screens.RebateSelectActivity;
import app.settings.BillFormFragment;
import app.sync2.BillFilter;
import app.sync2.BillViewModel2;
import app.sync2.RefreshAndNotify;

import coroutines.CoroutineHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.serialization.json.Json;
import app.binding.LazyValueSwitch;

public final class DialogChoiceListener2 implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Cast to LedgerDetailActivity or AccountDetailActivity depending on mode; a mismatched
     * pairing throws ClassCastException.
     */
    public final BaseActivity activity;
    /**
     * Ledger id in mode 0; in the other mode, the account id used for the picker callback and the
     * rebate filter.
     */
    public final long id;

    public DialogChoiceListener2(BaseActivity baseActivity, long j, int i) {
        this.mode = i;
        this.activity = baseActivity;
        this.id = j;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        long j = this.id;
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = LedgerDetailActivity.INIT_FLAG;
                BillViewModel2 viewModel = ((LedgerDetailActivity) baseActivity).getViewModel();
                // The id is boxed for RefreshAndNotify, which also receives a LazyValueSwitch
                // built with 5 and the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAndNotify(new LazyValueSwitch(5), Long.valueOf(j), viewModel, null));
                return;
            default:
                int i3 = AccountDetailActivity.INIT_FLAG;
                AccountDetailActivity accountDetailActivity = (AccountDetailActivity) baseActivity;
                if (i == 0) {
                    // Credit accounts need both a loaded account and a non-null parent
                    // LimitSettings; if either is missing, the click does nothing.
                    if (accountDetailActivity.getViewModel().isCredit) {
                        Account2 accountE = accountDetailActivity.getViewModel().getAccount();
                        if (accountE != null) {
                            LimitSettings limitSettings = accountE.parent;
                            if (limitSettings != null) {
                                BillFormFragment billFormFragment = new BillFormFragment();
                                // The amount is the negative part of the balance turned positive:
                                // a balance of -150.5 gives min -150.5 and then abs 150.5, while a
                                // balance of 80 gives min 0 and so 0.0. The result is formatted
                                // with AppUtils.formatDouble and 2.
                                String strFormatDouble = AppUtils.formatDouble(2, Math.abs(Math.min(((AccountDetail) ((F6.Z_2) accountDetailActivity.getViewModel().detailState.flow).getValue()).balance, 0.0d)));
                                Debt debt = new Debt(accountE.accountId, strFormatDouble, limitSettings, 4);
                                // The Debt state and an ActionLambda in mode 4 are set as fields
                                // before the fragment is shown.
                                ActionLambda actionLambda = new ActionLambda(4, accountDetailActivity, accountE);
                                billFormFragment.billState = debt;
                                billFormFragment.selectionHandler = actionLambda;
                                ViewUtils.showDialogFragment(billFormFragment, accountDetailActivity);
                            }
                        }
                    } else {
                        // Non-credit accounts show AccountFragment in the view with the given id,
                        // and the callback lambda carries the account id.
                        AccountActionLambda accountActionLambda = new AccountActionLambda(j, accountDetailActivity, 2);
                        AccountFragment accountFragment = new AccountFragment();
                        ViewUtils.showFragment(accountFragment, accountDetailActivity, 2131296676, true, false, true, accountActionLambda);
                    }
                } else if (i == 1) {
                    if (accountDetailActivity != null) {
                        Intent intent = new Intent(accountDetailActivity, (Class<?>) RebateSelectActivity.class);
                        // The filter pairs the account id with the list [19, 20] and is encoded to
                        // JSON with the app's Json instance and BillFilter's serializer.
                        BillFilter billFilter = new BillFilter(j, CollectionUtils.listOf(new Integer[]{19, 20}));
                        Json repository = AppUtils.getRepository();
                        repository.getClass();
                        intent.putExtra("key_rebate_select_args", repository.encodeToString(BillFilter.Companion.serializer(), billFilter));
                        accountDetailActivity.startActivity(intent);
                    }
                } else if (i == 2) {
                    MaterialAlertDialogBuilder alertDialogBuilderCreateProgressDialog = ViewUtils.createHelper(accountDetailActivity);
                    alertDialogBuilderCreateProgressDialog.setTitle(R.string.sync_option_title);
                    Account2 accountE2 = accountDetailActivity.getViewModel().getAccount();
                    String code = accountE2 != null ? accountE2.code : null;
                    // A missing account or code becomes an empty string, which makes the dialog
                    // show the no_data text instead.
                    if (code == null) {
                        code = "";
                    }
                    alertDialogBuilderCreateProgressDialog.setMessage(code.length() == 0 ? ViewUtils.getStringSafe(R.string.no_data, "", new Object[0]) : code);
                    alertDialogBuilderCreateProgressDialog.setPositiveButton(R.string.yes, null);
                    alertDialogBuilderCreateProgressDialog.show();
                }
                return;
        }
    }
}
