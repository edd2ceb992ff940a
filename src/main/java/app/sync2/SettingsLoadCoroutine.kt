/*
 * Syncs rates for the currency's code, copies CurrencyRepository.activeRate into the shared
 * config, and returns the sync outcome.
 */
package app.sync2

import app.account.Currency2
import app.sync.CurrencyRepository
import app.sync.CurrencyState

/**
 * 同步汇率并更新当前选中的汇率配置。
 */
class SettingsLoadCoroutine(
    private val repository: ExchangeRateViewModel,
    private val settingsKey: Currency2
) {
    suspend fun invoke(): Boolean {
        val synced = repository.getPreferences().syncRatesFor(settingsKey.code)
        // This runs whatever synced is, so selectedRate is updated even when the sync returns
        // false.
        CurrencyState.config.selectedRate = CurrencyRepository.activeRate
        return synced
    }
}
