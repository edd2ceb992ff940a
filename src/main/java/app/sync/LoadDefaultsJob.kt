/*
 * Delegates startup currency setup to CurrencyRepository's standard-currency initialization.
 */
package app.sync

internal suspend fun loadDefaults() = CurrencyRepository.initStandardCurrency()
