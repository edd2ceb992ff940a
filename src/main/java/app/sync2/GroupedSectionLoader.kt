/*
 * Turns bills into a sectioned display list. Each bill is processed concurrently through
 * BackupFile and null results are dropped. The survivors are stored on the shared RecordListState
 * and mapped to unselected items. These are then grouped by formatted date, with a header before
 * each group.
 */
package app.sync2

import app.account.Bill
import app.repository.Defaults
import app.sync0.BillMapper
import app.calendar.util.CalendarUtils
import app.bill2.BillRecord as BillItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GroupedSectionLoader(private val scope: CoroutineScope, private val repository: RecordListState) {
    suspend operator fun invoke(type: Int, list: List<Bill>, list2: List<Bill>): List<BillItem> {
        // A type of -1 picks the first list, and any other value picks the second.
        val items = if (type == -1) list else list2
        val category = Defaults.category

        // Each bill runs in its own async in the passed scope. awaitAll keeps the input order and
        // throws if any of them fails.
        val shopStats = items.map { bill ->
            scope.async(block = BackupFile(type, repository, bill, null))
        }.awaitAll()

        val billList = shopStats.filterNotNull()
        // Bills whose result was null are missing here, so this can be shorter than the input.
        repository.bills = billList
        val converted = billList.map { bill ->
            val billItem = BillMapper.toItem(bill, null)
            billItem.selected = false
            billItem
        }

        // Group the items by their formatted date, keeping the original order
        val map = LinkedHashMap<String, MutableList<BillItem>>()
        for (billItem in converted) {
            val key = CalendarUtils.getCalendar(3, billItem.time, null)
            // The LinkedHashMap keeps groups in first-appearance order. For example, dates A, B, A
            // yield group A with two items, then group B.
            map.computeIfAbsent(key) { ArrayList() }.add(billItem)
        }

        // Empty input yields an empty list with no headers.
        return buildList<BillItem> {
            for ((key, value) in map) {
                // Each group starts with a header built on the default dispatcher
                val header = withContext(Dispatchers.Default, BuildGroupHeader(repository, value, key, category, null))
                add(header)
                addAll(value)
            }
        }
    }
}
