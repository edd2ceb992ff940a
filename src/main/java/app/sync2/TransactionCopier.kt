/*
 * Deletes a folder only when the folder state holds more than one, then moves that folder's
 * accounts to ledger id 0. Otherwise it just shows a toast.
 */
package app.sync2

import android.widget.Toast
import app.R
import app.account.AccountFolder
import app.calendar.util.ViewUtils


suspend fun transactionCopier(viewModel: ItemViewModel, folder: AccountFolder) {
    val repository = viewModel.repository.value
    if (viewModel.folderState.value.folders.size > 1) {
        repository.deleteFolder(folder)
        val accounts = repository.observeAccounts().filter { it.ledgerId == folder.id }.map({ s -> s.copy(ledgerId = 0L) }).toTypedArray()
        repository.saveAccounts(*accounts)
    } else {
        ViewUtils.showToastRes(R.string.text_disallow_del_last, Toast.LENGTH_SHORT)
    }
}
