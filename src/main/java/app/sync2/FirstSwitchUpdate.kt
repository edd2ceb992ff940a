package app.sync2

import app.account.Account2
import app.account2.AccountRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Switches account 1 (the default account) on or off: on makes it live, off marks it deleted.
 * Nothing is written when the account does not exist. A failure comes back in the Result.
 */
class FirstSwitchUpdate(private val enabled: Boolean) {

    suspend fun run(scope: CoroutineScope): Result<Any?> = runCatching {
        val account = AccountRepository.getAccount(1L) ?: return@runCatching null
        // Mask 3839 keeps every field of the account but its live and deleted flags.
        val updated = Account2.copyWith(account, 0L, 0, 0L, null, null, null, null, enabled, null, null, false, !enabled, 3839)
        AccountRepository.saveAccounts(arrayOf(updated))
    }
}
