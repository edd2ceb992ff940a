/*
 * Copies the bill with a possibly overridden kind and passes it with an intent bundler to
 * SyncEligibilityCheck on the IO dispatcher. It then acts on the Boolean result back on the
 * caller's dispatcher.
 */
package app.bill.ui2

import app.bill2.BillRecord3
import app.calendar.util.ViewUtils

import app.sync2.SyncEligibilityCheck
import app.ui2.BillIntentBundler
import app.ui3.CalculatorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 账单保存任务：组装最终账单，在 IO 线程执行保存，成功后关闭当前页面
 */
class BillSaveJob(
    private val host: BillFormFragment,
    private val bill: BillRecord3,
    private val context: CalculatorView,
    private val force: Boolean
) {
    /**
     * 执行保存主流程
     *
     * 流程：
     * 1. 已有账单（sequence > 0）优先使用参数中的账单类型，否则保留原类型
     * 2. 在 IO 线程执行 SyncEligibilityCheck
     * 3. 成功则关闭页面；非仅选择模式时继续导航
     */
    suspend fun run() {
        val viewModel = host.getViewModel()
        // The key_bill_type argument overrides kind only when sequence > 0. A missing key falls
        // back to bill.kind, so a new bill (sequence 0) always keeps its kind.
        val finalBill = bill.copy(
            kind = if (bill.sequence > 0) ViewUtils.getArgumentsOrEmpty(this@BillSaveJob.host).getInt(
                "key_bill_type", bill.kind
            ) else bill.kind
        )

        val bundler = BillIntentBundler(force, this@BillSaveJob.host, bill)
        val success = withContext(
            Dispatchers.IO,
            SyncEligibilityCheck(host.onlySelect, finalBill, viewModel, bundler, null)
        )
        // On false nothing is popped, so the form stays open.
        if (success) {
            ViewUtils.popBackStackSafely(host)
            if (!host.onlySelect) {
                NavigationHelper.navigateAfterSave(this@BillSaveJob.context.context)
            }
        }
    }
}
