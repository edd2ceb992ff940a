/*
 * Builds two display strings for a bill list by running SummaryPairLoader with the standard
 * currency on IO and turning each AmountSummary half into text.
 */
package app.sync2

import app.account.Bill
import app.account.SummaryPairLoader
import app.account2.CurrencyRepository
import app.bill2.AmountSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PairFetchTask(private val items: ArrayList<Bill>) {

    suspend fun run(scope: CoroutineScope): Pair<String, String> {
        val currency = CurrencyRepository.standardCurrency
        val pair = withContext(Dispatchers.IO) {
            SummaryPairLoader(items, currency, true).run(this)
        } as Pair<*, *>
        val first = pair.first as AmountSummary
        val second = pair.second as AmountSummary
        return Pair(first.text(), second.text())
    }
}
