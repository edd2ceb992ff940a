/*
 * Runs the currency repository's rate collection and returns its result.
 */
package app.sync2

import app.sync.CurrencyRepository

internal class SettingsSyncTask {
    suspend fun run() = CurrencyRepository.collectRates()
}
