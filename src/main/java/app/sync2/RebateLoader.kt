/*
 * Builds a rebate report for one bill by combining three flows: rebate statistics queried from the
 * rebate cache database, the owner's options, and all bills passed through DelayedFlowCollector
 * for billId. RebateSummary merges their latest values on the IO dispatcher, and a ConfigCollector
 * delivers each result to the owner.
 */
package app.sync2

import app.bill.db.DelayedFlowCollector
import app.sync2.CountStatsCoroutine
import app.ui2.SaveMoneyQuery
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class RebateLoader(private val owner: ReportViewModel, private val billId: Long) {
    suspend fun run() {
        val dao = owner.rebateCache.value.dbLazy.value
        val query = SaveMoneyQuery(billId, 11)
        val items = F6.I_2(CountStatsCoroutine.fetch(dao.db, arrayOf("Rebate"), query), 0)
        val config = owner.options.value
        val flow = owner.repository.value.getBillDao().getAll()
        val rebateFlow = combine(items, config, DelayedFlowCollector(flow, billId, 0), RebateSummary(4, null, 0)).flowOn(Dispatchers.IO)
        val target = ConfigCollector(owner, 24)
        rebateFlow.collect(target)
    }
}
