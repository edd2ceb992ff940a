/*
 * Rewrites accounts of types 2 to 5 that have a zero creation time so that each points at a
 * folder. It loads the folder list on the IO dispatcher and finds four folder keys by matching
 * folder labels against string resources, falling back to keys 1 to 4 when no label matches.
 * Accounts that need no change map to null and are dropped, so saveAccounts receives only the
 * rewritten ones.
 */
package app.privacy

import app.account.AccountFolder
import app.account.Account2
import app.account2.AccountRepository
import app.repository.FolderListLoader
import app.calendar.util.ViewUtils.Companion.getStringSafe as getStringOrDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadItemsCoroutine() {
    val folders: List<AccountFolder> = withContext(Dispatchers.IO, FolderListLoader(2, null))

    val typeTwoFolderId =
        folders.firstOrNull { it.label.toString() == getStringOrDefault(2131886154, "") }
            ?.key ?: 1L

    val typeThreeFolderId =
        folders.firstOrNull { it.label.toString() == getStringOrDefault(2131886155, "") }
            ?.key ?: 2L

    val typeFourFolderId =
        folders.firstOrNull { it.label.toString() == getStringOrDefault(2131886156, "") }
            ?.key ?: 3L

    val typeFiveFolderId =
        folders.firstOrNull { it.label.toString() == getStringOrDefault(2131886157, "") }
            ?.key ?: 4L

    val accounts =
        AccountRepository.loadAccounts().mapNotNull { account ->
            if (account.createdAt == 0L && account.type in 2..5) {
                val type = account.type
                // Type 5 becomes type 2, while types 3 and 4 keep their type; e.g. a type-5
                // account gets type 2 and the fifth folder's key.
                val newType = if (type == 5) 2 else type
                val accountId = when (type) {
                    2 -> typeTwoFolderId
                    3 -> typeThreeFolderId
                    4 -> typeFourFolderId
                    5 -> typeFiveFolderId
                    else -> 0L
                }
                Account2.copyWith(account, 0L, newType, accountId, null, null, null, null, false, null, null, false, false, 8185)
            } else null
        }.toTypedArray()
    AccountRepository.saveAccounts(accounts)
}
