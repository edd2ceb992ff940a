package app.sync


import app.account2.AccountRepository
import app.account.LimitSettings
import kotlinx.coroutines.CoroutineScope

class AccountRefreshJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accounts = AccountRepository.getDatabase().getAllAccounts()
        // Only accounts without a limit get a default LimitSettings; existing limits stay as they
        // are.
        val unlinked = accounts.filter { it.limit == null }
        val updated = unlinked.map { it.copy(limit = LimitSettings()) }
        if (updated.isNotEmpty()) AccountRepository.getDatabase().updateAccounts(*updated.toTypedArray())
    }
}
