/*
 * Builds the live rebate list for one category. It combines the Rebate rows for categoryId, the
 * view model's filter state and the bill changes filtered by category through RebateCombiner. Each
 * combined value goes to ActionCallback on the view model.
 */
package app.sync2

import app.db.BillFlowFilter
import app.query.RebateQuery
import app.util.DbFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class LoadRebateRecords(
    private val viewModel: RebateRecordsViewModel,
    private val categoryId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rebateDao = viewModel.rebateRepository.rebateDao
        // Re-emits whenever the "Rebate" table changes
        val rebates = K6.F_2(DbFlows.observe(rebateDao.db, arrayOf("Rebate"), RebateQuery(categoryId, 10)), 0)
        val filter = viewModel.filterState
        val billChanges = viewModel.billRepository.billDao().changes()
        // combine waits until all three flows have emitted once. After that it re-runs on any new
        // emission, using the latest value of each.
        combine(rebates, filter, BillFlowFilter(billChanges, categoryId, 0), RebateCombiner(4, null, 0))
            .flowOn(Dispatchers.IO)
            .collect(ActionCallback(viewModel, 21))
    }
}
