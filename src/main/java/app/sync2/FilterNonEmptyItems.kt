/*
 * Loads the daily entries for one bill's budget id, drops entries whose budget count is zero or
 * less, sorts the rest with BillComparator and converts each to a bill item.
 */
package app.sync2

import app.compare.BillComparator
import app.util2.AppUtils
import app.account.Bill
import app.bill2.BillRecord as BillItem
import kotlinx.coroutines.flow.first

class FilterNonEmptyItems(private val book: BookViewModel, private val bill: Bill) {
    suspend operator fun invoke(): List<BillItem> {
        val d = this.book.billRepository
        val ids = listOf(this.bill.budget.id)
        // first() takes only the current snapshot, so later changes are not reflected.
        return d.getDailyEntriesById(ids).first()
            .filter { stat -> stat.budget.count > 0 }
            .sortedWith(BillComparator(28))
            .map { stat -> AppUtils.toBillItem(stat) }
    }
}
