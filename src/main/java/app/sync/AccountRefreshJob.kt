package app.sync

import app.model.AccountLimit
import kotlinx.coroutines.CoroutineScope

class AccountRefreshJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accounts = AccountRepository.getDatabase().getAllAccounts()
        // Only accounts without a limit get a default AccountLimit; existing limits stay as they
        // are.
        val unlinked = accounts.filter { it.limit == null }
        val updated = unlinked.map { it.copy(limit = AccountLimit()) }
        if (updated.isNotEmpty()) AccountRepository.getDatabase().updateAccounts(*updated.toTypedArray())
    }
}
