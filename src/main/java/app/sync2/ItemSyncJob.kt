/*
 * Saves the selected item as a bill record. It picks a key, parses it with DateUtils, runs the
 * record build and the lend or borrow note sync in parallel, then updates or inserts the record
 * and reports the result through the callback.
 */
package app.sync2

import app.ledger.state.Bill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.ui4.ReturnCallback
import app.calendar.util.DateUtils

class ItemSyncJob(
    private val repository: ItemsViewModel,
    private val callback: ReturnCallback,
    private val bill: Bill,
    private val lend: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val item = repository.selectedItem ?: return
        // A saved item keeps its saved key, while a new item gets a fresh one.
        val name = if (item.isSaved()) item.savedKey else item.newKey()
        val amount = DateUtils.parse(name)
        val jobs = arrayOf(
            scope.async(block = BillRecordBuilder(item, repository, amount, bill, lend, name, null)),
            scope.async { LendReturnJob(repository, lend, bill).run() },
        )
        // Both async jobs must finish before the ledger is read by name.
        awaitAll(*jobs)
        val ledger = repository.getRepository()
        val result = ledger.fetchByName(name)
        // The callback gets false after updating a saved item and true after inserting a new one.
        if (item.isSaved()) {
            repository.getRepository().updateRecords(amount, result)
            callback.invoke(false)
        } else {
            repository.getRepository().insertBillRecord(item, bill)
            callback.invoke(true)
        }
    }
}
