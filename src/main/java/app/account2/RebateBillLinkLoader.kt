/*
 * Builds a RemoveBills operation from a copy of the given keys, runs it on the IO dispatcher and
 * returns its result.
 */
package app.account2

import app.bill.db.BillHolder
import app.bill.db.RemoveBills
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun loadRebateBillLinks(ids: Array<String>): Any? {
    val dao = LedgerCategoryStore.getRepository()
    val ss = ids.copyOf()
    val flowFactory = BillHolder.billDao
    val fetch = RemoveBills(ss.copyOf(), null)
    return withContext(Dispatchers.IO, fetch)
}
