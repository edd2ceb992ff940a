/*
 * Collects the bill-link flow keyed by return_bill_link_ plus the id into a BillItemHolder, with
 * upstream work on IO.
 */
package app.sync2

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

internal class ObserveReturnBillLink(
    private val owner: SettingsOwner,
    private val id: Long,
) {
    suspend fun run() {
        owner.ledger.value
            .billLinkFlow("return_bill_link_$id")
            .map { it }
            .flowOn(Dispatchers.IO)
            .collect(BillItemHolder(owner))
    }
}
