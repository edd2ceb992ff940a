/*
 * Loads all accounts and returns the first one, or null when there are none; RefreshJob runs it on
 * IO.
 */
package app.dialog

import app.account.Account2
import app.account2.AccountRepository
import kotlinx.coroutines.CoroutineScope

class LoadListJob : suspend (CoroutineScope) -> Account2? {
    override suspend fun invoke(scope: CoroutineScope): Account2? {
        val accounts = AccountRepository.loadAccounts()
        return accounts.firstOrNull()
    }
}
