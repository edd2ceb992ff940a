/*
 * Fetches one page of bill IDs for an account, derives two prefixed key arrays from them, and runs
 * three jobs concurrently in the caller's scope, returning their results in launch order once all
 * finish.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class BillLinkLoader(
    private val accountId: Long,
    private val userToken: String,
    private val cursor: String,
    private val pageSize: Int?
) {

    suspend fun load(scope: CoroutineScope): List<Any?> {

        val dao = LedgerRepository.instance.getRepository()

        // 在默认调度器上读取账单 ID
        val ledgerIds: LongArray = withContext(Dispatchers.Default) {
            dao.loadBillIds(accountId, userToken, cursor, pageSize)
        }

        // 构建各类账单关联的键列表
        val returnBillKeys = ledgerIds.map { "return_bill_link_$it" }.toTypedArray()
        val rebateBillKeys = ledgerIds.map { "rebate_bill_link_$it" }.toTypedArray()

        val parallelJobs = arrayOf(
            scope.async(
                block = DeleteIdsJob(returnBillKeys)
            ),
            scope.async(block = DeleteBillsJob(rebateBillKeys)),
            scope.async(
                block = DeleteLedgerIdsJob(ledgerIds)
            )
        )

        return awaitAll(*parallelJobs)
    }


}
