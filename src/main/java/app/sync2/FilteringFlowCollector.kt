/*
 * Wraps a downstream collector and reshapes each emitted bill list by mode, using the CategoryItem
 * for sort direction, ledger, category and time range. Modes 0 and 1 sort by the ascending flag,
 * and 0 also drops hidden bills; mode 2 keeps one ledger, mode 3 keeps a category inside a time
 * window, and any other mode reverses order only when not ascending.
 */
package app.sync2

import app.account.Bill
import app.calendar.util.ViewUtils

import common.BillViewUtils
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(
    private val downstream: FlowCollector<List<Bill>>,
    private val filter: CategoryItem,
    private val mode: Int
) : FlowCollector<List<Bill>> {

    override suspend fun emit(value: List<Bill>) {
        when (mode) {
            0 -> {
                val filteredList = if (filter.ascending) ViewUtils.sortAscending(value) else BillViewUtils.sortDescending(value)
                val result = ArrayList<Bill>()
                for (item in filteredList) {
                    if (!item.isHidden()) {
                        result.add(item)
                    }
                }
                downstream.emit(result)
            }
            1 -> {
                val filteredList = if (filter.ascending) ViewUtils.sortAscending(value) else BillViewUtils.sortDescending(value)
                downstream.emit(filteredList)
            }
            2 -> {
                val ledgerId = filter.ledgerId
                // A ledgerId of -1 means no ledger filter, so the list passes through as is.
                val result = if (ledgerId != -1L) {
                    value.filter { it.ledgerId == ledgerId }
                } else {
                    value
                }
                downstream.emit(result)
            }
            3 -> {
                // A categoryId of 0 matches every category; both bounds are inclusive, e.g.
                // startTime 100 and endTime 200 keep times 100 and 200 but not 201.
                val filtered = value.filter { bill ->
                    (filter.categoryId == 0L || filter.categoryId == bill.categoryId) &&
                        filter.startTime <= bill.time && bill.time <= filter.endTime
                }
                downstream.emit(filtered)
            }
            else -> {
                val result = if (filter.ascending) value else BillViewUtils.sortDescending(value)
                downstream.emit(result)
            }
        }
    }
}
