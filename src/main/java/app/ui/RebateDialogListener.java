/*
 * Dialog click handler shared by a LedgerActivity and an AccountActivity, where kind decides the
 * activity type and the stored id says which ledger or account the action concerns. Kind 0 casts
 * the activity to LedgerActivity and starts a LedgerReloadJob for the id. Any other kind casts it
 * to AccountActivity and treats which as a list index. Index 0 opens a BillFormFragment for the
 * account's limit or an AccountBalanceFragment, index 1 opens SelectDetailActivity with JSON
 * arguments, and index 2 shows the account name in an alert.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.content.Intent;
import app.calendar.util.ViewUtils;


import app.coroutine.StateFlowHolder;
import app.db.support.ValueProvider;
import app.ledger.state.BillState;
import app.ledger.state.ListItemState;
import app.sync2.CurrencyViewModel;
import app.sync2.LedgerReloadJob;
import app.sync2.RebateSelectArgs;
import app.ui2.AccountActivity;
import app.ui2.LedgerActivity;
import app.ui2.SelectDetailActivity;
import app.ui4.AccountBalanceFragment;
import app.ui5.BillFormFragment;
import coroutines.CoroutineHelper;
import kotlinx.serialization.json.Json;
import collections.CollectionUtils2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.background.AppUtils;
import app.account.Account2;
import app.account.LimitSettings;

public final class RebateDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity activity;
    /**
     * The id goes unchanged into the reload job, BillBundleLambda and RebateSelectArgs.
     */
    public final long id;

    public RebateDialogListener(BaseActivity activity, long id, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        long id = this.id;
        BaseActivity baseActivity = this.activity;
        String message = null;
        switch (this.kind) {
            case 0:
                int defaultTab = LedgerActivity.DEFAULT_TAB;
                // A kind-0 listener built with any activity other than LedgerActivity fails here
                // with ClassCastException.
                CurrencyViewModel viewModel = ((LedgerActivity) baseActivity).getViewModel();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LedgerReloadJob(new ValueProvider(5), Long.valueOf(id), viewModel, null));
                break;
            default:
                int defaultFlag = AccountActivity.DEFAULT_FLAG;
                // For every other kind the activity must be an AccountActivity, or this cast
                // throws.
                AccountActivity accountActivity = (AccountActivity) baseActivity;
                if (which == 0) {
                    // The bill form opens only when the view model reports an account, getAccount
                    // is non-null and that account has limit settings. In any other case item 0
                    // does nothing here.
                    if (accountActivity.getViewModel().hasAccount) {
                        Account2 account = accountActivity.getViewModel().getAccount();
                        if (account != null) {
                            LimitSettings accountLimit = account.limit;
                            if (accountLimit != null) {
                                // Only a negative balance gives a non-zero amount: min with 0
                                // turns positives into 0, and abs flips the sign. For example,
                                // -25.5 becomes 25.5 and 40.0 becomes 0.0 before being passed to
                                // AppUtils.format with 2.
                                String formattedAmount = AppUtils.format(2, Math.abs(Math.min(((ListItemState) ((StateFlowHolder) accountActivity.getViewModel().balanceState.flow).getValue()).amount, 0.0d)));
                                BillState billState = new BillState(account.id, formattedAmount, accountLimit, 4);
                                BillFormFragment billFormFragment = new BillFormFragment();
                                DispatchLambda dispatchLambda = new DispatchLambda(4, accountActivity, account);
                                billFormFragment.state = billState;
                                billFormFragment.callback = dispatchLambda;
                                ViewUtils.showDialogFragment(billFormFragment, accountActivity, false);
                            }
                        }
                    } else {
                        // Without an account, an AccountBalanceFragment is shown instead, with
                        // BillBundleLambda kind 2 carrying the id as its callback.
                        BillBundleLambda billBundleLambda = new BillBundleLambda(id, accountActivity, 2);
                        ViewUtils.showFragment(new AccountBalanceFragment(), accountActivity, 2131296676, true, false, true, billBundleLambda);
                    }
                } else if (which != 1) {
                    if (which == 2) {
                        MaterialAlertDialogBuilder alertBuilderCreateHelper = ViewUtils.createHelper(accountActivity);
                        alertBuilderCreateHelper.setTitle(2131886945);
                        Account2 account2 = accountActivity.getViewModel().getAccount();
                        String accountName = account2 != null ? account2.name : null;
                        // A missing account or a null name gives "", and that empty text, like an
                        // empty name, is replaced by a string resource.
                        message = accountName != null ? accountName : "";
                        if (message.length() == 0) {
                            message = ViewUtils.getStringSafe(2131886621, "", new Object[0]);
                        }
                        alertBuilderCreateHelper.setMessage(message);
                        alertBuilderCreateHelper.setPositiveButton(2131886190, (DialogInterface.OnClickListener) null);
                        alertBuilderCreateHelper.show();
                    }
                } else if (accountActivity != null) {
                    Intent intent = new Intent(accountActivity, (Class<?>) SelectDetailActivity.class);
                    // The arguments pair the id with the fixed list 19, 20.
                    RebateSelectArgs rebateSelectArgs = new RebateSelectArgs(id, CollectionUtils2.asList(new Integer[]{19, 20}));
                    Json jsonCodec = AppUtils.getInstance();
                    jsonCodec.getClass();
                    // The arguments travel as a JSON string under key_rebate_select_args, so the
                    // receiving activity must decode them with the RebateSelectArgs serializer.
                    intent.putExtra("key_rebate_select_args", jsonCodec.encodeToString(RebateSelectArgs.Companion.serializer(), rebateSelectArgs));
                    accountActivity.startActivity(intent);
                }
                break;
        }
    }
}
