/*
 * Saves an account after renumbering the siblings in folders keyed by its createdAt. For a new
 * account, it also records an opening bill of type 12 when a non-zero debt comes with it. It then
 * posts a refresh event.
 */
package app.sync2

import app.account.Account2
import app.account.AccountFolder
import app.bill.RefreshEvent
import app.account.Bill
import app.bill2.Debt
import app.eventbus.EventBusProvider
import kotlin.math.abs

class SyncLedgerJob(
    private val owner: MainViewModel,
    private val ledger: Account2,
    private val request: Debt?,
) {
    suspend fun run() {
        val isNew = ledger.accountId == 0L
        val folders = owner.stateHolder.value.groups
            .filterIsInstance<AccountFolder>()
            .filter { it.key == ledger.createdAt }
        val siblings = folders.flatMap { it.children }
        // Each sibling's updatedAt becomes its list index, from 0 to n-1.
        siblings.forEachIndexed { index, child ->
            child.updatedAt = index.toLong()
        }
        if (isNew) {
            // Siblings with ids 4 and 9 give updatedAt 10; with no siblings it becomes 1.
            ledger.updatedAt = (siblings.maxOfOrNull { it.accountId } ?: 0L) + 1
        }
        val saved = owner.lazyClient.value.saveAccounts(ledger)
        val debt = request
        // The bill is written only for a new account whose save returned ids. It links to the last
        // returned id, and the amount's sign is dropped, so -150 is recorded as 150.
        if (debt != null && isNew && saved.isNotEmpty() && debt.debtNum.safeDouble() != 0.0) {
            owner.lazyCache.value.saveDailyItem(
                Bill(
                    billType = 12,
                    timestamp = System.currentTimeMillis(),
                    mainCurrency = ledger.mainCurrency,
                    totalPrice = formatDecimal(2, abs(debt.debtNum.safeDouble())),
                    jId = saved.last(),
                    dateTime = debt.dueDate,
                ),
            )
        }
        EventBusProvider.eventBus().postEvent(RefreshEvent::class.java.name, RefreshEvent(true), 0L)
    }
}
