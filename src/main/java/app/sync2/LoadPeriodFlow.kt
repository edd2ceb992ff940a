/*
 * Stores the period on the repository first, then follows the account for that period. It rebuilds
 * a statistics report whenever the bills, index, item or range change, and hands each report to a
 * DetailCollector.
 */
package app.sync2

import app.account.Account2
import app.account.Bill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

private class LoadPeriodFlow(
    private val repository: ExpenseRepository,
    private val period: Long,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        repository.currentPeriod = period
        val bills = repository.accountRepository.observeAccount(period)
            .filterNotNull()
            .transformLatest<Account2, Any?> { account ->
                FetchSourceFlow(repository, period, 0)(this, account)
            }
        val rangeFlow = repository.rangeFlow
        val loader = StatsReportLoader(repository, period, scope)
        // combine emits only after all four flows have emitted once; the report work runs on IO.
        combine(bills, repository.indexFlow, repository.itemFlow, rangeFlow) { list, index, item, range ->
            loader(list as List<Bill>, index, item, range)
        }
            .flowOn(Dispatchers.IO)
            .collect(DetailCollector(repository, 1))
    }

}
