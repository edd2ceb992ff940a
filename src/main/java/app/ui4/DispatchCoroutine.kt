/*
 * Runs a view-model write for the given account on the IO dispatcher, then resumes in the caller's
 * context. Any kind other than 0 is cast to BillTypeFragment, so a wrong owner type throws.
 */
package app.ui4

import app.R
import app.calendar.util.showToastRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind 0 runs for HomeFragment and confirms with a toast, kind 1 runs for BillTypeFragment
suspend fun DispatchCoroutine(kind: Int, owner: Any, accountId: Int) {
    if (kind == 0) {
        val home = owner as HomeFragment
        val viewModel = home.viewModel
        withContext(Dispatchers.IO) {
            viewModel.submitPendingBill(accountId)
        }
        // The toast runs only after the IO write has returned.
        showToastRes(R.string.trash_item_dialog_saved, 0)
    } else {
        val typeFragment = owner as BillTypeFragment
        val viewModel = typeFragment.viewModel
        withContext(Dispatchers.IO) {
            viewModel.syncBillType(accountId)
        }
    }
}
