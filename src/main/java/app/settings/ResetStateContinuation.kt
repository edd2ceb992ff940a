/*
 * Clears the stored currency data through CurrencyRepository.clearCurrencyData.
 */
package app.settings

import app.account2.CurrencyRepository

class ResetStateContinuation {
    suspend fun reset() {
        CurrencyRepository.clearCurrencyData()
    }
}
