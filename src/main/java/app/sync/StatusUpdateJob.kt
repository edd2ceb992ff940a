/*
 * Saves a single rate for key. When key is a known currency symbol, it also stores the inverse
 * rate against the standard currency code.
 */
package app.sync

import app.background.AppUtils as JsonProvider

class StatusUpdateJob(private val key: String, private val value: String) {
    suspend fun invokeSuspend() {
        val rates = mapOf(Pair(key, value))
        CurrencyRepository.saveRates(rates, false)
        if (CurrencyRepository.currencySymbols.containsKey(key)) {
            val standardCurrencyCode = CurrencyRepository.standardCurrencyCode
            // For example, a value of "4" gives "0.25", and a value parsed as zero gives
            // "Infinity" through Double division.
            val inverseRate = (1.0 / JsonProvider.parseDouble(value)).toString()
            CurrencyRepository.addCustomRate(key, Pair(standardCurrencyCode, inverseRate))
        }
    }
}
