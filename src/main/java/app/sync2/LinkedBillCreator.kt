/*
 * Stores a kind-11 copy of a bill record, then runs the end-update and sync jobs concurrently and
 * tells the callback whether a new link was made.
 */
package app.sync2

import app.bill.BillUtil
import app.bill2.BillRecord3
import app.ui2.BindingActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.UUID

suspend fun CoroutineScope.linkedBillCreator(r: BillRecord3, viewModel: MonthlyViewModel, callback: BindingActionHandler) {
    val record = r.copy(kind = 11)
    var isNewLink = true
    // A zero clock means a new link, and any other value edits an existing one.
    if (viewModel.clock != 0L) isNewLink = false
    var start = 0L
    var end = 0L
    // New links always get a fresh random id. Existing ones keep theirs unless it is empty.
    if (isNewLink || record.billLink.isEmpty()) {
        record.billLink = "trans_bill_link_" + UUID.randomUUID()
    }
    if (!isNewLink) {
        viewModel.ledgerStore.value.getYearWeekRange(record.billLink).let {
            start = it.first
            end = it.second
        }
    }
    val store = viewModel.ledgerStore.value
    record.lendBorrowPeople = record.lendBorrowPeopleInput
    store.loadDataInBackground(BillUtil.toBill(record, start, viewModel.summary.value, type = viewModel.month.value))
    // The callback runs only after both jobs finish.
    awaitAll(
        async(block = LinkedBillEndUpdate(viewModel, record, end, null)),
        async(block = LinkedBillSync(record, viewModel, null)),
    )
    callback(isNewLink)
}
