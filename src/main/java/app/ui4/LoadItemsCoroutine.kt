/*
 * Fills the return card of a BillReturnFragment. With several bill IDs, it sums their bills into
 * one record, using the key_return_all argument. If no record results, it leaves the screen.
 * Otherwise it shows the single bill.
 */
package app.ui4

import app.calendar.util.buildSumRecord
import app.calendar.util.getArgumentsOrEmpty
import app.calendar.util.loadRecord
import app.calendar.util.popBackStackSafely

suspend fun BillReturnFragment.loadItemsCoroutine() {
    val multiMode = billIds.isNotEmpty()
    if (multiMode) {
        val bills = viewModel.loadItems(billIds)
        val record = buildSumRecord(bills, getArgumentsOrEmpty().getBoolean("key_return_all"))
        if (record != null) {
            val cardView = binding.contentView
            cardView.updateFromResult(true, record)
        } else {
            popBackStackSafely(this)
        }
    } else {
        // If the bill is missing, the coroutine returns without touching the card.
        val item = viewModel.loadItem(billId) ?: return
        val notReturned = !item.isReturned()
        val cardView = binding.contentView
        cardView.updateFromResult(notReturned, loadRecord(item))
    }
}
