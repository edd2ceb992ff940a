/*
 * Rewrites account 1 with the given flag, passing enabled and its negation into copyWith, and
 * saves it; nothing happens when that account is missing.
 */
package app.sync2

import app.account2.AccountRepository

class RefreshReminderTask(private val owner: SettingsViewModel3, private val enabled: Boolean) {
    suspend fun run() {
        val account = (owner.accountRepository.value as AccountRepository).getAccount(1L) ?: return
        val store = owner.accountRepository.value as AccountRepository
        val account1 = account.copyWith(0L, 0, 0L, null, null, null, null, enabled, null, null, false, !enabled, 3839)
        store.saveAccounts(account1)
    }
}
