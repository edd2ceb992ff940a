/*
 * Picks the Account2 entries whose createdAt equals ownerId, numbers them and saves them through
 * the owner's client.
 */
package app.sync2

import app.account.Account2
import kotlinx.coroutines.delay

class IndexedBatchSender(
    private val source: List<*>,
    private val owner: MainViewModel,
    private val ownerId: Long,
) {
    suspend fun run() {
        val accounts = source.filterIsInstance<Account2>()
        val matches = accounts.filter { it.createdAt == ownerId }
        // Example: three matches get updatedAt 0, 1 and 2, in their filtered order.
        matches.forEachIndexed { index, account -> account.updatedAt = index.toLong() }
        delay(500L)
        owner.getLazyClient().value
            .saveAccounts(*matches.toTypedArray())
    }
}
