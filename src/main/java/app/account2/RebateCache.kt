/*
 * Holds two lazily created stores for rebate data. rebateFlow builds a query flow over the Rebate
 * table, while updateRecords writes budget records in a transaction and then starts a background
 * task that syncs bills with the returned amounts.
 */
package app.account2

import app.account.Budget
import app.ui2.ActionLambda
import app.ui2.BindAndQueryAction
import app.calendar.util.ViewUtils
import app.bind.runInTransactionSuspending
import app.calendar.util.CalendarUtils as CalendarUtilsKt

import app.util2.newLazyValue
import kotlinx.coroutines.flow.Flow

object RebateCache {

    val dbLazy = newLazyValue(CacheFactory(10))

    val repositoryLazy = newLazyValue(CacheFactory(11))

    fun rebateFlow(flag: Boolean): Flow<Any?> {
        val store = dbLazy.value
        val ss = arrayOf("Rebate")
        val inner = BindAndQueryAction(4, flag)
        return CalendarUtilsKt.createTableFlow(store.db, ss, inner)
    }

    suspend fun updateRecords(records: Array<Budget>): Any? {
        val store = dbLazy.value
        val ss = records.copyOf()
        val action = ActionLambda(24, store, ss)
        // The result must be a LongArray; syncBillRecords pairs its entries with records by index.
        val amounts = runInTransactionSuspending(store.db, action, false, true)
        amounts as LongArray

        // The sync receives the caller's original records array, not the copy that was passed to
        // the transaction.
        ViewUtils.launchDefaultTask {
            syncBillRecords(records, amounts)
        }
        return amounts
    }
}
