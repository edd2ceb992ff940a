/*
 * Finds the bill ids linked to one bill, derives a return key and a rebate key from each id, then
 * gathers three results: the return links, the rebate links and the id lookup.
 */
package app.account2

import app.bill.db.BillHolder
import app.bill.db.FilterTasksByBillSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private suspend fun collectBillLinks(scope: CoroutineScope, billId: Long, key: String, name: String, count: Int?): Any? {
    val dao = LedgerCategoryStore.getRepository()
    val flowFactory = BillHolder.billDao
    // The block's result is cast to LongArray, so any other type throws here before any lookup
    // starts.
    val ls: LongArray = withContext(Dispatchers.IO, FilterTasksByBillSuspend(billId, key, name, count, null)) as LongArray
    // Example: id 7 gives return_bill_link_7 here and rebate_bill_link_7 below, so both arrays
    // line up index for index with ls.
    val ss = Array(ls.size) { i -> "return_bill_link_${ls[i]}" }
    val ss1 = Array(ls.size) { i -> "rebate_bill_link_${ls[i]}" }
    // The three lookups run concurrently in the caller's scope.
    return awaitAll(
        scope.async { loadReturnBillLinks(ss) },
        scope.async { loadRebateBillLinks(ss1) },
        scope.async { fetchBillIds(ls) }
    )
}
