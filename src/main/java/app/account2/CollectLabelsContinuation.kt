/*
 * Turns each bill's non-empty extraData map into ExchangeRate rows and inserts them through
 * CurrencyRepository's lazy client.
 */
package app.account2

import app.account.Bill
import app.account.ExchangeRate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectLabels(bills: List<Bill>) {
    withContext(Dispatchers.Default) {
        val customLabels = buildList<Map<String, String>> {
            bills.forEach { bill ->
                bill.extraData?.takeIf { it.isNotEmpty() }?.let { add(it) }
            }
        }.flatMap { labels ->
            val hashCode = labels.hashCode()
            // Every entry of one map shares that map's hashCode, and maps with equal content get
            // equal codes.
            labels.map { entry -> ExchangeRate(entry.key, entry.value, hashCode) }
        }

        CurrencyRepository.requestClientLazy.value.insertCustomLabels(customLabels)

    }

}
