/*
 * Gets an id array for a copy of the bills, stamps those ids onto the bills and merges them into
 * the shared billFlow list, which it keeps sorted by SwitchComparator(18).
 */
package app.bill

import app.ui.DispatchLambda
import comparators.SwitchComparator
import app.account.Bill

suspend fun RefreshBillIds(items: Array<Bill>): LongArray {
    val billList = DatabaseProvider.get()
    val unused = items.copyOf()
    val result =
        com.bumptech.glide.c_2.o(
            billList.database,
            DispatchLambda(
                15,
                billList,
                unused
            ),
            false,
            true
        ) as LongArray
    val billFlow = DatabaseProvider.billFlow()
    // Retries until compareAndSet wins, so a concurrent billFlow change is re-read and merged
    // rather than overwritten.
    while (true) {
        val old = billFlow.value
        val allBills =
            old.associateBy {
                    bill ->
                bill.id
            }.toMutableMap().apply {
                var index = 0
                for (item in items) {
                    // result needs at least items.size entries: with old ids {1,2}, items with ids
                    // 2 and 0, and result [-1,7], the merged ids are {1,2,7}.
                    val nextId = result[index++]
                    // -1 marks a row that got no new id; the item keeps its own
                    if (nextId != -1L) {
                        item.id = nextId
                    }
                    put(item.id, item)
                }
            }.values.sortedWith(SwitchComparator(18))
        if (billFlow.compareAndSet(old, allBills)) {
            break
        }
    }
    return result
}
