package app.sync2

import app.account.Account2
import app.account2.AccountRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Shows or hides account 1 (the default account) in account lists: enabled hides it. Nothing is
 * written when the account does not exist. A failure comes back in the Result.
 */
class SecondSwitchUpdate(private val enabled: Boolean) {

    suspend fun run(scope: CoroutineScope): Result<Any?> = runCatching {
        val account = AccountRepository.getAccount(1L) ?: return@runCatching null
        // Mask 6143 keeps every field of the account but its hidden flag.
        val updated = Account2.copyWith(account, 0L, 0, 0L, null, null, null, null, false, null, null, enabled, false, 6143)
        AccountRepository.saveAccounts(arrayOf(updated))
    }
}
