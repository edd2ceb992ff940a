package app.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.account.Bill
import app.background.AppUtils
import app.binding.AppDatabase
import app.sync.insertBills
import kotlin.math.abs
import app.account2.AccountRepository
import app.bill2.BillEditState
import app.bill2.Debt
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.screens.SettingsActivity
import app.settings.CardDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The accounts management screen's add and edit (BillEditLambda's kinds and BillMenuSetupLambda
 * kind 2 with ActionLambda kind 1, written on their own): without [account] (the add panel) the
 * add/edit account sheet opens empty, in the first group of the list, and its save stores a new
 * account at the end of that group; with [account] (a row's edit handle) the sheet opens with the
 * account and its save stores the changes on it.
 */
class AccountManageClicks(val activity: SettingsActivity, val account: Account2?) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        val sheet = CardDetailFragment()
        val account = account
        if (account == null) {
            val folder = activity.viewModel.state.value.groups.filterIsInstance<AccountFolder>().firstOrNull()
            // Saving comes back here as a new account.
            sheet.state = BillEditState(0L, true, 0, folder?.key ?: 0L, null, null, null, null,
                activity.getString(R.string.add), null, null, false, false, 15853)
            sheet.onSelect = { state: Any? -> add(state as BillEditState); Unit }
        } else {
            // Only an account with limit settings (a credit card) gets its credit part.
            val extra = account.parent?.let { Debt(account.accountId, null, it, 6) }
            sheet.state = BillEditState(account.accountId, false, account.type, account.createdAt, account.icResKey,
                account.subtitle, account.code, account.name.displayName, activity.getString(R.string.save),
                account.mainCurrency, extra, account.archived, account.hidden, 4)
            sheet.onSelect = { state: Any? -> edit(account, state as BillEditState); Unit }
            // The sheet's switches look the stored account up as they are set; it is read into the
            // repository's cache first, off the main thread.
            activity.lifecycleScope.launch {
                withContext(Dispatchers.IO) { AccountRepository.getAccount(account.accountId) }
                ViewUtils.showDialogFragment(sheet, activity)
            }
            return
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }

    /** A new account, after the others of its group (their highest place plus one; a place of -1 sorts by the id). */
    private fun add(state: BillEditState) {
        val created = Account2(0L, state.decimalDigits, state.timeMillis, Name("", state.inputName), state.iconResKey,
            state.subtitle, state.hint, state.extra?.creditCard, state.mainCurrency, false, 6529)
        val siblings = activity.viewModel.state.value.groups.filterIsInstance<AccountFolder>()
            .filter { it.key == created.createdAt }
            .flatMap { it.children.orEmpty().filterIsInstance<Account2>() }
        created.updatedAt = (siblings.maxOfOrNull { if (it.updatedAt == -1L) it.accountId else it.updatedAt } ?: 0L) + 1
        store(created, state.extra)
        ViewUtils.showToastRes(R.string.success, 0)
    }

    /** The account with the sheet's values; it keeps its id, its place and its hidden flag. */
    private fun edit(account: Account2, state: BillEditState) {
        val changed = Account2.copyWith(account, 0L, state.decimalDigits, state.timeMillis,
            Name(account.name.defNameResKey, state.inputName), state.iconResKey, state.subtitle, state.hint,
            state.showDivider, state.extra?.creditCard, state.mainCurrency, false, state.showIcon, 2177)
        store(changed)
        ViewUtils.showToastRes(R.string.success, 0)
    }

    /**
     * Stores the account; a new credit account with an amount owed also gets its opening bill
     * (type 12, counted against the account) in the ledger chosen for it.
     */
    private fun store(account: Account2, opening: Debt? = null) {
        activity.lifecycleScope.launch {
            val saved = AccountRepository.saveAccounts(arrayOf(account))
            val owed = opening?.debtNum?.toDoubleOrNull() ?: 0.0
            if (opening != null && account.accountId == 0L && saved.isNotEmpty() && owed != 0.0) {
                val amount = AppUtils.formatDouble(2, abs(owed))
                val bill = Bill(0L, 0, false, 12, System.currentTimeMillis(), account.mainCurrency, amount, null, "", "", "",
                    null, opening.dueDate, saved.last(), 0L, 0L, "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0)
                withContext(Dispatchers.IO) { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
            }
            // The screen's state keeps its groups when only their accounts change (groups compare
            // by id, name and place), so the groups it holds get their accounts again here and the
            // list is shown anew.
            val accounts = AccountRepository.loadAccounts()
            val state = activity.viewModel.state.value
            for (folder in state.groups.filterIsInstance<AccountFolder>()) {
                val members = accounts.filter { it.createdAt == folder.key }
                folder.children = members
                folder.subtitle = members.joinToString(", ") { it.name.toString() }
            }
            AccountManageUpdate(activity).emit(state)
        }
    }
}
