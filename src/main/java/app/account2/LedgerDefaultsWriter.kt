package app.account2

class LedgerDefaultsWriter(
    private val key: String, val value: String) {
    suspend fun run() {
        CurrencyRepository.saveExchangeRates(mapOf(key to value), false)

        if (CurrencyRepository.currencySymbols.containsKey(key)) {
            // Stores the inverse rate; a value of "2" gives 0.5, and a zero parse stores nothing.
            val rate = 1.0 / parseDoubleOrZero(value)
            if (!rate.isFinite()) return
            CurrencyRepository.addCustomExchangeRate(
                key,
                Pair(
                    CurrencyRepository.baseCurrencyCode,
                    rate.toString()
                )
            )
        }
    }
}
