/*
 * Watches one bill and its rebate link together and passes each latest pair to RebateSaveBlock.
 */
package app.sync2

import app.ui2.FinishAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class RebateLinkTask(
    private val repo: DatabaseHolder,
    private val billId: Long,
    private val callback: FinishAction?,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val billFlow = repo.ledgerStore.observeBill(billId)
        // For example, bill 42 watches "rebate_bill_link_42".
        val rebateLink = "rebate_bill_link_$billId"
        val linkFlow = repo.ledgerStore.observeRebateLink(rebateLink)
        // combine waits for one value from each flow and reruns on every later emission. collect()
        // suspends for as long as both flows stay open.
        combine(billFlow, linkFlow) { bill, link ->
            RebateSaveBlock(repo, scope, callback)(bill, link)
        }.flowOn(Dispatchers.Main).collect()
    }
}
