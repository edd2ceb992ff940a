/*
 * Runs a ledger-defaults write for one account, given by its id and type, as a suspend block on
 * the IO dispatcher.
 */
package app.sync2

import app.account2.LedgerDefaultsWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountFetchCoroutine(
    private val source: AccountStore,
    private val accountId: String,
    private val accountType: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val currencyRepository = source.getCurrencyRepository()
        // The repository's write runs on the IO dispatcher
        val writer = LedgerDefaultsWriter(accountId, accountType, null)
        // invoke suspends until the writer finishes and discards its result.
        withContext(Dispatchers.IO, writer)
    }
}
