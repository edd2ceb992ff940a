/*
 * Fetches a Bill when timeoutMillis is positive and loads its detail for userId. It copies the
 * bill's syncCount and syncResult into the view model's flows, then calls onResult once with the
 * detail or null.
 */
package app.sync2

import app.bill.BillDetail
import app.account.Bill
import app.util.BillDetailLoader

/**
 * 按 ID 加载账单及其详情，更新同步计数后回调结果。
 */
class TimedSyncCoroutine(
    private val timeoutMillis: Long,
    private val userId: Long?,
    private val onResult: (BillDetail?) -> Unit,
    private val viewModel: TimedSyncViewModel
) {
    suspend fun invoke() {
        var detail: BillDetail? = null
        // 非正数的 ID 不加载账单
        val currentSession: Bill? = if (timeoutMillis > 0L) {
            viewModel.remoteSource.value.fetchSession(timeoutMillis)
        } else {
            null
        }
        // When no bill is found, detail stays null and neither flow changes. For example,
        // timeoutMillis 0 leads straight to onResult(null).
        if (currentSession != null) {
            detail = BillDetailLoader.load(currentSession, userId)
            val syncCount = currentSession.syncCount
            // Sets the counter whatever its old value, retrying only on contention. Observers see
            // the counter updated before syncState.
            do {
                val value = viewModel.syncCounter.value
            } while (!viewModel.syncCounter.compareAndSet(value, syncCount))
            val syncResult = currentSession.syncResult
            do {
                val value = viewModel.syncState.value
            } while (!viewModel.syncState.compareAndSet(value, syncResult))
        }
        onResult.invoke(detail)
    }
}
