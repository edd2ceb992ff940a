package app.sync2

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ObserveReturnBillLink(
    private val owner: SettingsOwner,
    private val id: Long,
) {
    /**
     * Suspends until the link flow completes; upstream runs on H6.M_2.b.
     */
    suspend fun run() {
        owner.ledger.value
            .billLinkFlow("return_bill_link_$id")
            .map { it }
            .flowOn(H6.M_2.b)
            .collect(BillItemHolder(owner))
    }
}
