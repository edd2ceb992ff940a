package app.ui2

import android.content.DialogInterface
import android.os.Bundle
import app.bill.ui2.AccountFragment
import app.calendar.util.ViewUtils
import app.screens.AccountDetailActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/*
 * The account detail's action list (the account name's dialog, DialogClickListener): its choices
 * and the balance sheet's arguments, the account detail's kinds of DialogChoiceListener2 (1) and
 * AccountActionLambda (2), each written from that kind's case.
 */

/**
 * The chosen action: 0 the balance sheet (AccountFragment) over the detail, for an account without
 * a credit limit (a credit account's repayment form is not in the build); 1 the account's rebate
 * bills; 2 the account's remark (its code).
 */
class AccountDetailChoices(private val activity: AccountDetailActivity, private val accountId: Long) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            // The screen opened for a credit account (key_account_type 3, the view model's isLoading)
            // gets the credit form, which is not in the build; every other account the balance sheet.
            0 -> if (!activity.viewModel.isLoading) {
                ViewUtils.showFragment(AccountFragment(), activity, 2131296676, true, false, true, AccountBalanceArgs(activity, accountId))
            }
            // The account's rebate bills (types 19 and 20) on the bills screen.
            1 -> activity.startActivity(
                android.content.Intent(activity, app.screens.RebateSelectActivity::class.java).putExtra(
                    "key_rebate_select_args",
                    app.background.AppUtils.getRepository().encodeToString(
                        app.sync2.BillFilter.Companion.serializer() as kotlinx.serialization.KSerializer<app.sync2.BillFilter>,
                        app.sync2.BillFilter(accountId, listOf(19, 20)),
                    ),
                )
            )
            // The account's remark (its code) in a dialog under the item's own label; "No data" without one.
            2 -> activity.lifecycleScope.launch {
                val code = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { activity.viewModel.database.getAccount(accountId)?.code }.orEmpty()
                ViewUtils.createHelper(activity).setTitle(2131886926)
                    .setMessage(if (code.isEmpty()) ViewUtils.getStringSafe(app.R.string.no_data, "") else code)
                    .setPositiveButton(app.R.string.yes, null).show()
            }
        }
    }
}

/** The balance sheet's arguments: the account and its balance as the detail shows it now. */
class AccountBalanceArgs(private val activity: AccountDetailActivity, private val accountId: Long) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        args.putLong("key_account_id", accountId)
        args.putDouble("key_account_balance", activity.viewModel.filterFlow.value.balance)
    }
}

/** A posted bill change: the detail reads the account and its bills again. */
class AccountDetailReload(private val activity: AccountDetailActivity) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        activity.lifecycleScope.launch { activity.viewModel.reload() }
    }
}

/**
 * The right button of a finance account's detail (AccountActionLambda 4, shown while the screen is
 * opened for a finance account): the balance sheet for it (key_is_finance_type). A hidden account's
 * confirmation and the credit form (the screen opened for a credit account) are not in the build.
 */
class AccountFinanceBalance(private val activity: AccountDetailActivity, private val accountId: Long) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // A credit account's detail (opened for a credit account, isLoading): its "Repay" button
        // opens the repayment sheet over the detail (AccountActionLambda 4 with 0's arguments).
        if (!activity.viewModel.filterFlow.value.hidden && activity.viewModel.isLoading) {
            ViewUtils.showFragment(app.bill.ui2.BillEditFragment(), activity, 2131296676, true, false, true, app.bill.ui2.CreditRepayArgs(activity, accountId))
            return
        }
        if (activity.viewModel.filterFlow.value.hidden || !activity.viewModel.isRefreshing) return
        ViewUtils.showFragment(AccountFragment(), activity, 2131296676, true, false, true) { args: Bundle ->
            AccountBalanceArgs(activity, accountId).invoke(args)
            args.putBoolean("key_is_finance_type", true)
        }
    }
}
