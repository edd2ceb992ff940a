/*
 * Drops excluded bills, turns the rest into view items and sorts them with SortByCountComparator
 * over the holder's count map.
 */
package app.sync2

import app.account.Bill
import app.calendar.util.ViewUtils


class FilterEntriesTask(private val source: CategoryItemsHolder) {

    suspend fun run(items: List<Bill>): List<Any> {
        val map = source.loadCountMap()

        val filtered = ArrayList<Bill>()
        for (item in items) {
            if (!item.isExcluded()) {
                filtered.add(item)
            }
        }

        val mapped = ArrayList<Any>(filtered.size)
        for (d in filtered) {
            mapped.add(ViewUtils.toItem(d))
        }

        // sortedWith is stable, so items that compare equal keep their input order.
        return mapped.sortedWith(SortByCountComparator(0, map))
    }
}
