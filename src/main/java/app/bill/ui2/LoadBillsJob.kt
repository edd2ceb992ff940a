/*
 * Fills the calculator's compact result either from one bill fetched by ID or from the host's
 * current items. Only the item path can close the page.
 */
package app.bill.ui2

import app.calendar.util.ReturnAmountLoader
import app.calendar.util.ReturnCalculator
import app.calendar.util.ViewUtils

import app.ui3.CalculatorView

/**
 * 账单数据加载任务 — 根据已有列表或账单 ID 计算还款结果并显示
 *
 * 作用：
 * 1. 列表非空时，通过 ViewModel 处理列表，再由 ReturnCalculator 计算结果
 * 2. 列表为空时，按账单 ID 拉取账单，再加载还款结果
 * 3. 将结果通过 CalculatorView 显示在界面上
 */
class LoadBillsJob(
    private val host: BillSyncHost
) {
    /**
     * 执行数据加载流程
     *
     * 流程：
     * 1. 检查 billItems 列表是否为空
     * 2. 为空：拉取账单（为 null 时结束），加载还款结果并显示
     * 3. 非空：计算还款结果；无结果时关闭页面
     */
    suspend fun run() {
        if (host.billItems.isEmpty()) {
            // A null fetch ends the job silently and leaves the view as it was.
            val bill = host.viewModel.fetchData(host.billId) ?: return
            // For example, a bill whose isCompleted() is false is bound with collapsed true.
            val collapsed = !bill.isCompleted()
            val calculatorView = host.binding.calculator as CalculatorView
            val returnAmount = ReturnAmountLoader.load(bill)
            calculatorView.bindCompactResult(collapsed, returnAmount)
            return
        }
        val items = host.viewModel.setItems(host.billItems)
        val calculated = ReturnCalculator.calculate(
            items,
            ViewUtils.getArgumentsOrEmpty(host).getBoolean("key_return_all")
        )
        if (calculated != null) {
            (host.binding.calculator as CalculatorView).bindCompactResult(true, calculated)
        } else {
            // The item path always binds with true; a null calculation pops the host instead of
            // binding anything.
            ViewUtils.popBackStackSafely(host)
        }
    }
}
