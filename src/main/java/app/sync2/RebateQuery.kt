/*
 * When an id is given, observes the Rebate table through a SaveMoneyQuery and collects each result
 * into the view model via StateUpdater2 with tag 25.
 */
package app.sync2

import F6.I_2
import F6.V_2
import F6.k_2
import app.account2.RebateCache
import app.query.observeTables
import app.ui2.SaveMoneyQuery
import kotlinx.coroutines.Dispatchers

class RebateQuery(
    private val id: Long?,
    private val holder: RebateViewModel,
) {
    suspend fun run() {
        // A null id skips everything, so nothing is observed.
        if (id != null) {
            // Makes sure the lazy cache is created before querying
            holder.rebateCacheLazy.value
            val store = RebateCache.dbLazy.value
            val rows = observeTables(store.database, arrayOf("Rebate"), SaveMoneyQuery(id, 11))
            V_2.l(k_2(10, I_2(rows, 0)), Dispatchers.IO).collect(StateUpdater2(holder, 25))
        }
    }
}
