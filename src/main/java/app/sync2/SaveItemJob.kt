/*
 * Asks the owner's repository to sync the ledger for the given bill's id, and returns nothing.
 */
package app.sync2

import app.account.Bill
import kotlinx.coroutines.CoroutineScope

class SaveItemJob(
    private val owner: StateUpdater,
    private val entity: Bill
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.value.syncLedger(entity.id)
    }
}
