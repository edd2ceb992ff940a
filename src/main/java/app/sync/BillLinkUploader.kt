/*
 * Uploads one bill's links under the id cached at its index, returning null when there are none
 * and Unit once the upload call returns.
 */
package app.sync

import app.model.ModelBill
import kotlinx.coroutines.CoroutineScope

class BillLinkUploader(
    private val bill: ModelBill,
    private val cacheKey: LongArray,
    private val index: Int
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val list = bill.links ?: return null
        if (list.isEmpty()) return null

        val billId = cacheKey[index]
        LedgerRepository.uploadLinks(billId, list)
        return Unit
    }
}
