/*
 * Calls updateCardSort with mode 0 when step is 0 and mode 1 for any other step, forwarding both
 * keys unchanged.
 */
package app.bill.ui2

/**
 * 双模式协程任务 — 以模式 0 或 1 调用 ViewModel.updateCardSort()
 */
class DualStepJob(
    private val step: Int,
    private val defaultKey: String,
    private val pageKey: String,
    private val host: BillEditFragment
) {
    suspend fun run() {
        val vm = host.getViewModel()
        vm.updateCardSort(if (step == 0) 0 else 1, defaultKey, pageKey)
    }
}
