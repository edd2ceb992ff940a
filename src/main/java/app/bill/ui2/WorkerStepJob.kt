/*
 * Dispatches by step to one of four IO jobs, each given the host's view model and timeMillis.
 * Steps 0 to 2 require a BillEditFragment host. Every other step requires an
 * AccountDetailActivity, which is finished once its job returns.
 */
package app.bill.ui2

import app.screens.AccountDetailActivity
import app.sync2.CollectBillLinksJob
import app.sync2.FetchIdsCoroutine
import app.sync2.PendingItemsSync
import app.sync2.SubmitRecordIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分步任务协程 — 根据 step 值在 IO 线程执行不同的后台任务
 *
 * 作用：
 * 1. step=0 → CollectBillLinksJob
 * 2. step=1 → SubmitRecordIds
 * 3. step=2 → PendingItemsSync
 * 4. 其他 → FetchIdsCoroutine，然后 finish() 关闭当前 Activity
 */
class WorkerStepJob(
    private val host: Any,
    private val timeMillis: Long,
    private val step: Int
) {
    suspend fun run() {
        when (step) {
            0 -> {
                // The cast throws ClassCastException before any work starts if host is not a
                // BillEditFragment.
                val vm = (host as BillEditFragment).getViewModel()
                withContext(
                    Dispatchers.IO,
                    CollectBillLinksJob(vm, timeMillis, null)
                )
            }

            1 -> {
                val vm = (host as BillEditFragment).getViewModel()
                withContext(
                    Dispatchers.IO,
                    SubmitRecordIds(vm, timeMillis, null)
                )
            }

            2 -> {
                val vm = (host as BillEditFragment).getViewModel()
                withContext(
                    Dispatchers.IO,
                    PendingItemsSync(vm, timeMillis, null)
                )
            }

            else -> {
                // Any step outside 0 to 2, negatives included, lands here, so host must then be an
                // AccountDetailActivity.
                val activity = host as AccountDetailActivity
                val vm = activity.getViewModel()
                withContext(
                    Dispatchers.IO,
                    FetchIdsCoroutine(vm, timeMillis, null)
                )
                // The call runs only after withContext returns on the caller's dispatcher; if the
                // job throws, the activity stays open.
                activity.finish()
            }
        }
    }
}
