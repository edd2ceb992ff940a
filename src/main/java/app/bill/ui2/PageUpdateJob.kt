/*
 * Runs as a coroutine body that computes a pair of selection indices on the Default dispatcher. It
 * then optionally waits and refreshes the host's pages for both indices back on the calling
 * dispatcher.
 */
package app.bill.ui2

import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.bill.ui2.BillEditFragment2 as BillFormFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 账单页面更新任务 — 在 Default 协程中计算选择变更，然后刷新对应页面
 *
 * 作用：
 * 1. 在 Default 线程执行 [ApplySelectionCoroutine]，得到一对选中索引
 * 2. 如设置了延迟（[delayMillis] > 0），先等待
 * 3. 两个索引不同时先刷新第二项，再刷新第一项
 */
class PageUpdateJob(
    private val host: BillFormFragment,
    private val pageConfig: BillFstCategoryUiState,
    private val pageSpec: BillSecCategoryUiState,
    private val pageIndex: Int,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {
    /** As BillTabSetupLambda launches it (the last argument is the launcher's continuation slot). */
    constructor(host: BillFormFragment, pageConfig: BillFstCategoryUiState, pageSpec: BillSecCategoryUiState, pageIndex: Int, delayMillis: Long, continuation: Continuation<*>?) :
        this(host, pageConfig, pageSpec, pageIndex, delayMillis)

    /**
     * The supplied scope is ignored, and the work runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null pair means there is nothing to refresh and ends the job before any delay.
        @Suppress("UNCHECKED_CAST")
        val selection = withContext(
            Dispatchers.Default,
            ApplySelectionCoroutine(host, pageConfig, pageSpec, pageIndex, null) as suspend CoroutineScope.() -> Pair<Int, Int>?
        ) ?: return

        // Zero or negative delays skip waiting, and the delay only starts after the selection is
        // computed.
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        val (prevSelectedIndex, newSelectedIndex) = selection
        // For example, (2, 5) refreshes page 5 then page 2, while (3, 3) refreshes page 3 only
        // once.
        if (prevSelectedIndex != newSelectedIndex) {
            BillFormFragment.refreshPage(host, newSelectedIndex)
        }
        BillFormFragment.refreshPage(host, prevSelectedIndex)
    }
}
