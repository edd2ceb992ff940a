/*
 * Asks the owner's primary service to clear ledger categories within the given timeout. When that
 * returns a bill entity, it copies four of its fields onto the owner and then passes a bill info
 * built from the entity to the callback.
 */
package app.sync2

import app.calendar.util.ViewUtils

import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    private val owner: ConfigViewModel,
    private val timeoutMillis: Long,
    private val callback: DurationUpdateHandler
) : suspend (CoroutineScope) -> Any? {

    suspend fun run(): Any? {
        val billEntity = owner.primaryService.value.clearLedgerCategories(timeoutMillis)
        if (billEntity != null) {
            owner.lastUpdate = billEntity.billId
            owner.retryCount = billEntity.billType
            owner.startTime = billEntity.paidAmount
            owner.sequence = billEntity.totalAmount
            callback.invoke(ViewUtils.toBillInfo(billEntity, null))
        }
        return Unit
    }

    override suspend fun invoke(p1: CoroutineScope): Any? = run()
}
