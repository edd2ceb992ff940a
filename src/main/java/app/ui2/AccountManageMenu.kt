package app.ui2

import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.calendar.util.ViewUtils
import app.screens.SettingsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/**
 * An account row's options on the accounts management screen (BillMenuSetupLambda's menu kind,
 * MenuItemClickListener kind 3 and DialogClickHandler kind 3 with its item task, written on their
 * own): the row's swipe label offers "Move to" and "Delete". Move to lists the other groups; the
 * picked one gets the account, after its own accounts. Delete asks once more, then deletes the
 * account with its bills (AccountRepository.deleteAccount).
 */
class AccountManageMenu(val activity: SettingsActivity, val account: Account2) {
    fun show() {
        val delete = activity.getString(R.string.delete_item)
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.move)
            .setItems(arrayOf(activity.getString(R.string.move_to), ViewUtils.applyColorResSpan(R.color.text_color_danger, delete))) { _, which ->
                when (which) {
                    0 -> moveTo()
                    1 -> askDelete()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The groups other than the account's own, by name; the picked one becomes its group. */
    private fun moveTo() {
        val others = groups().filter { it.key != account.createdAt }
        if (others.isEmpty()) return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.move_to)
            .setItems(others.map { it.name.toString() }.toTypedArray<CharSequence>()) { _, which ->
                val folder = others[which]
                // Everything is kept but the group (bit 4 clear).
                val moved = Account2.copyWith(account, 0L, 0, folder.key, null, null, null, null, false, null, null, false, false, 8187)
                val siblings = folder.children.orEmpty().filterIsInstance<Account2>()
                moved.updatedAt = (siblings.maxOfOrNull { if (it.updatedAt == -1L) it.accountId else it.updatedAt } ?: 0L) + 1
                activity.lifecycleScope.launch {
                    AccountRepository.saveAccounts(arrayOf(moved))
                    refresh()
                    ViewUtils.showToastRes(R.string.success, 0)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun askDelete() {
        MaterialAlertDialogBuilder(activity)
            .setTitle(account.name.toString())
            .setMessage(R.string.msg_delete_confirm)
            .setPositiveButton(ViewUtils.applyColorResSpan(R.color.text_color_danger, activity.getString(R.string.delete))) { _, _ ->
                activity.lifecycleScope.launch {
                    AccountRepository.deleteAccount(account, false)
                    refresh()
                    ViewUtils.showToastRes(R.string.done, 0)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun groups(): List<AccountFolder> = activity.viewModel.state.value.groups.filterIsInstance<AccountFolder>()

    /**
     * The screen's groups get their stored accounts again and the list is shown anew (its state
     * keeps equal groups, so a changed account alone would not show).
     */
    private suspend fun refresh() {
        val accounts = AccountRepository.loadAccounts()
        for (folder in groups()) {
            val members = accounts.filter { it.createdAt == folder.key }
            folder.children = members
            folder.subtitle = members.joinToString(", ") { it.name.toString() }
        }
        AccountManageUpdate(activity).emit(activity.viewModel.state.value)
    }
}
