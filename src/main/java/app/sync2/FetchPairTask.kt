/*
 * Computes two summaries over items on the Default dispatcher and returns both as formatted
 * balance strings, active first and hidden second.
 */
package app.sync2


import kotlinx.coroutines.withContext
import app.account.SummaryPairJob
import app.account2.CurrencyRepository
import coroutines.CoroutineHelper
import kotlinx.coroutines.Dispatchers

/**
 * 在后台加载一对汇总，再分别格式化为展示文本。
 */
class FetchPairTask(private val items: ArrayList<Any>) {
    suspend fun invoke(): Pair<String, String> {
        // Read once on the caller's context and then passed into the job.
        val symbols = CurrencyRepository.activeSymbols
        val (activeSummary, hiddenSummary) = withContext(Dispatchers.Default) {
            SummaryPairJob(items, symbols, true).invoke()
        }
        return activeSummary.formatBalance() to hiddenSummary.formatBalance()
    }
}
