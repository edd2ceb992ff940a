/*
 * Builds a bill from the form values and inserts it, returning the repository's insert result.
 */
package app.sync2

import app.ledger.state.Bill
import factory.BillFactory
import uistate.FormState

class BillRecordBuilder(
    private val bill: Bill,
    private val store: BillsViewModel,
    private val time: Long,
    private val category: FormState,
    private val isIncome: Boolean,
    private val remark: String
) {
    suspend fun run(): Any? {
        // A new bill keeps its own tags. An existing one takes the tags of the record found by
        // time, or an empty string if none is found.
        val sorts = if (!bill.isExisting()) {
            bill.tags
        } else {
            store.billRepository().findById(time)?.tags ?: ""
        }
        val source = store.billRepository()
        val k: Long = if (bill.isExisting()) bill.id else 0L
        val l: Long = bill.bookId
        // Example: an existing income bill with id 42 gives create(category, 42, bookId, 6,
        // remark, tags), while a new expense bill passes id 0 and 8.
        val i: Int = if (isIncome) 6 else 8;
        return source.insert(
            BillFactory.create(category, k, l, i, remark, sorts)
        )
    }
}
