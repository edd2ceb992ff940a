/*
 * Picks one background job by step, gives it the host's view model and suspends until it completes
 * on the IO dispatcher.
 */
package app.bill.ui2

import app.sync2.BillClearJob
import app.sync2.ItemBatchSyncJob
import app.sync2.NamedIdListSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分步协程任务 — 根据 step 值在 IO 线程执行不同的任务
 */
class ClearBillsJob(
    private val host: BillEditFragment,
    private val step: Int
) {
    /**
     * 执行分步操作
     *
     * 流程：
     * 1. step == 0：ItemBatchSyncJob
     * 2. step == 1：NamedIdListSubmitter（参数为空字符串）
     * 3. 其他：BillClearJob
     *
     * 所有操作均在 IO 线程执行。
     */
    suspend fun run() {
        // The view model is read on the caller's dispatcher before switching, so host access never
        // happens on IO.
        when (step) {
            0 -> {
                val vm = host.getViewModel()
                withContext(Dispatchers.IO, ItemBatchSyncJob(vm, null, null))
            }

            1 -> {
                val vm = host.getViewModel()
                withContext(Dispatchers.IO, NamedIdListSubmitter(vm, "", null))
            }

            else -> {
                val vm = host.getViewModel()
                withContext(Dispatchers.IO, BillClearJob(vm, null))
            }
        }
    }
}
