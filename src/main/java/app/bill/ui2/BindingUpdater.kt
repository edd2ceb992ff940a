/*
 * Acts as a single callback whose behaviour is fixed by step. Steps 1 and 2 open pickers and hand
 * them new instances with steps 4 and 3, so a picked Long flows back into refreshTrigger or
 * reloadTrigger respectively.
 */
package app.bill.ui2

import androidx.fragment.app.FragmentActivity
import app.bill2.BillRecord3
import app.settings.ItemListFragment
import app.settings.ItemPickerSheet
import app.ui3.CalculatorView
import app.ui3.CardTextView
import app.ui3.ImeEditText
import kotlinx.coroutines.flow.update

/**
 * 统一数据绑定更新器 — 通过 step 值分发为不同的 UI 绑定赋值操作
 *
 * step 值含义：
 * - 0: 用账单数据更新输入框和计算器视图
 * - 1: 显示物品选择器 Bottom Sheet
 * - 2: 显示物品列表 Fragment
 * - 3: 更新 reloadTrigger
 * - 其他: 更新 refreshTrigger
 */
class BindingUpdater(
    private val host: BillListFragment,
    private val step: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (step) {
            0 -> {
                // A null value leaves both views untouched, while a non-null value that is not a
                // BillRecord3 throws ClassCastException.
                val closeRequest = value as BillRecord3?
                if (closeRequest != null) {
                    (host.binding.peopleInput as ImeEditText).setText(closeRequest.lendBorrowPeople)
                    (host.binding.calculator as CalculatorView).applyResult(
                        closeRequest,
                        true
                    )
                }
            }

            1 -> {
                val newBalance = ItemPickerSheet()
                // The callback built with step 4 falls through to the else branch. It writes the
                // picked Long into refreshTrigger, whose current value is passed in here.
                newBalance.showSheet(
                    host.activity,
                    host.billId == 0L,
                    false,
                    false,
                    host.getViewModel().refreshTrigger.value as Long,
                    BindingUpdater(host, 4)
                )
            }

            2 -> {
                // Step 2 needs the clicked CardTextView as its value, and that view's context must
                // be a FragmentActivity or the cast throws.
                val itemRecord = value as CardTextView
                val itemListFragment = ItemListFragment()
                itemListFragment.configure(
                    itemRecord.context as FragmentActivity,
                    true,
                    false,
                    host.getViewModel().reloadTrigger.value as Long,
                    BindingUpdater(host, 3)
                )
            }

            3 -> {
                val newValue = value as Long
                // The constant lambda simply replaces the current value.
                host.getViewModel().reloadTrigger.update { newValue }
            }

            else -> {
                val newValue = value as Long
                host.getViewModel().refreshTrigger.update { newValue }
            }
        }
    }
}
