/*
 * Suspends while CurrencyRepository collects rates, and returns its result.
 */
package app.sync2

import app.sync.CurrencyRepository

class SuspendFetchJob { suspend fun run() = CurrencyRepository.collectRates() }
