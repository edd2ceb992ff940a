/*
 * Fills page-argument Bundles or reacts to taps on the account detail screen, chosen by the type
 * field, using the AccountInfo the view model holds at call time. Types 0 to 2 write the account
 * id plus values from that snapshot into a Bundle. Type 4 creates type 0 and type 1 instances of
 * this class as argument builders for the credit and balance pages, so those bundles are filled
 * when the page opens. Type 3 opens a credit-duration or bill-period picker, and any other type
 * opens either an amount dialog or the account page, depending on whether the account is locked.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.databinding.AccountDetailBinding;
import app.dialogs.AmountDialog;
import app.dialogs.BillPeriodDialog;
import app.dialogs.CreditDurationDialog;
import app.format.Decimals;
import app.fragments.AccountPageFragment;
import app.fragments.BalancePageFragment;
import app.fragments.CreditPageFragment;
import app.model.AccountInfo;
import app.screens.AccountDetailActivity;
import app.util.Ui;
import core.Tuple;
import core.VoidResult;
import flow.StateCell;
import kotlin.jvm.functions.Function1;

public final class AccountDetailCallbacks implements Function1 {
    public final int type;
    /**
     * Written under key_account_id by every bundle branch and also handed to the dialogs and page
     * arguments.
     */
    public final long accountId;
    public final AccountDetailActivity activity;

    public AccountDetailCallbacks(long accountId, AccountDetailActivity activity, int type) {
        this.type = type;
        this.accountId = accountId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        AccountDetailActivity activity = this.activity;
        VoidResult unit = VoidResult.INSTANCE;
        long accountId = this.accountId;
        switch (this.type) {
            case 0:
                {
                    BaseBundle bundle = (Bundle) arg;
                    bundle.putLong("key_account_id", accountId);
                    // Reads the snapshot through the accountState source cell on each access
                    // instead of caching it, so the credit page gets the current values.
                    bundle.putString("key_credit_duration", ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).creditDuration);
                    bundle.putString("key_credit_debt_num",
                            Decimals.format(2, Math.abs(Math.min(((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).balance, 0.0))));
                    return unit;
                }
            case 1:
                {
                    BaseBundle bundle = (Bundle) arg;
                    bundle.putLong("key_account_id", accountId);
                    bundle.putDouble("key_account_balance", ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).balance);
                    // Only the type 1 bundle sets the finance flag; type 2 carries just the id and
                    // balance.
                    bundle.putBoolean("key_is_finance_type", true);
                    return unit;
                }
            case 2:
                {
                    BaseBundle bundle = (Bundle) arg;
                    bundle.putLong("key_account_id", accountId);
                    bundle.putDouble("key_account_balance", ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).balance);
                    return unit;
                }
            case 3:
                {
                    LinearLayout layout = (LinearLayout) arg;
                    AccountDetailBinding binding = activity.binding;
                    // Turns the arrow to 90 degrees while the picker is open; the duration
                    // callback, AccountDetailActions type 2, turns it back to -90.
                    binding.arrow.setRotation(90.0F);
                    // Credit accounts pick a credit duration; all other accounts pick a bill
                    // period seeded from the current bill day and period.
                    if (activity.viewModel().isCredit) {
                        CreditDurationDialog dialog = new CreditDurationDialog();
                        String duration = ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).creditDuration;
                        // The chosen duration comes back through AccountDetailActions type 2,
                        // which stores it in the view model's duration cell.
                        AccountDetailActions onPicked = new AccountDetailActions(activity, 2);
                        dialog.accountId = accountId;
                        dialog.duration = duration;
                        dialog.onPicked = onPicked;
                        Ui.showDialog(dialog, activity, false);
                    } else {
                        BillPeriodDialog dialog = new BillPeriodDialog();
                        int day = ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).billDay;
                        Tuple period = ((AccountInfo) ((StateCell) activity.viewModel().accountState.source).getValue()).period;
                        // The bill-period choice is handled by PeriodPicked with type 1.
                        PeriodPicked onPicked = new PeriodPicked(activity, 1);
                        dialog.accountId = accountId;
                        dialog.day = day;
                        dialog.period = period;
                        dialog.onPicked = onPicked;
                        Ui.showDialog(dialog, activity, false);
                    }
                    return unit;
                }
            case 4:
                {
                    ShadowFrameLayout layout = (ShadowFrameLayout) arg;
                    AccountDetailActivity host = this.activity;
                    // A locked account gets a confirmation dialog instead of a page; its positive
                    // button runs ActionClickListener type 0, which launches
                    // AccountActionCoroutine for this activity. This branch reads
                    // viewModel().account, not accountState.source.
                    if (((AccountInfo) host.viewModel().account.getValue()).locked) {
                        MaterialAlertDialogBuilder builder = Ui.alertBuilder(host);
                        builder.setTitle(2131886252);
                        builder.positive(Ui.colored(2131099689, 0, 6, Ui.string(2131886201, "", new Object[0])), new ActionClickListener(0, host));
                        builder.setNegativeButton(2131886181, null);
                        builder.show();
                    } else if (host.viewModel().isCredit) {
                        AccountDetailCallbacks args = new AccountDetailCallbacks(accountId, host, 0);
                        // The credit page receives a type 0 builder, so its bundle holds the id,
                        // credit duration and debt. Credit is checked before finance, so an
                        // account flagged as both opens the credit page.
                        Ui.openPage(new CreditPageFragment(), host, 0, false, args, 62);
                    } else if (host.viewModel().isFinance) {
                        AccountDetailCallbacks args = new AccountDetailCallbacks(accountId, host, 1);
                        // Finance accounts get a type 1 builder with the id, balance and finance
                        // flag. An unlocked account that is neither credit nor finance does
                        // nothing on this tap.
                        Ui.openPage(new BalancePageFragment(), host, 0, false, args, 62);
                    }
                    return unit;
                }
            default:
                {
                    View view = (ShadowFrameLayout) arg;
                    // A locked account gets an AmountDialog starting at 0, whose picked amount
                    // goes to AccountDetailActions type 0.
                    if (((AccountInfo) activity.viewModel().account.getValue()).locked) {
                        AmountDialog dialog = new AmountDialog();
                        AccountDetailActions onPicked = new AccountDetailActions(activity, 0);
                        dialog.initialValue = 0L;
                        dialog.onPicked = onPicked;
                        Ui.showDialog(dialog, activity, false);
                    } else {
                        Context context = view.getContext();
                        AccountArgs args = new AccountArgs(accountId, 0);
                        // Otherwise opens the account page from the tapped view's context, with
                        // AccountArgs built from the id and type 0.
                        Ui.openPage(new AccountPageFragment(), context, 2131296676, false, args, 60);
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor, with the activity and id parameters in the other
     * order.
     */
    public AccountDetailCallbacks(AccountDetailActivity activity, long accountId, int type) {
        this.type = type;
        this.activity = activity;
        this.accountId = accountId;
    }
}
