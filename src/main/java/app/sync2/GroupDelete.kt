package app.sync2

import android.widget.Toast
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.calendar.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Deletes a group from the groups screen (TransactionCopier, written for the groups as they are):
 * the last group is never deleted, only a toast says so; the accounts of a deleted group move to
 * group 0, the built-in "others" group.
 */
class GroupDelete(
    private val viewModel: ItemViewModel,
    private val folder: AccountFolder,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository.value
        // The built-in group 0 (listed when it holds accounts) is not a stored group.
        if (viewModel.stateFlow.value.groups.count { (it as AccountFolder).key != 0L } > 1) {
            repository.deleteFolder(folder)
            // An account's third field (createdAt) holds the id of its group; mask 8187 keeps every
            // other field.
            val accounts = repository.observeAccounts().first().filter { it.createdAt == folder.key }
                .map { Account2.copyWith(it, 0L, 0, 0L, null, null, null, null, false, null, null, false, false, 8187) }
            repository.saveAccounts(accounts.toTypedArray())
        } else {
            ViewUtils.showToastRes(R.string.text_disallow_del_last, Toast.LENGTH_SHORT)
        }
    }
}
