/*
 * Records a balance adjustment as a bill. The gap between the entered balance and `currentBalance`
 * is stored as an absolute amount, with a bill type chosen for it. The change is then logged and
 * `onDone` is called.
 */
package app.sync2

import app.account.Bill
import app.bill2.BillRecord3
import app.background.AppUtils
import app.util4.StringUtils
import kotlin.math.abs

class BalanceUpdateCoroutine(private val account: BillRecord3, private val owner: BalanceAdjustViewModel, private val onDone: () -> Unit) {
    suspend operator fun invoke() {
        val viewModel = this.owner
        val record = this.account
        // For example, a balance of "120" against a current 100 gives 20.
        val difference = AppUtils.parseAmount(record.balance) - viewModel.currentBalance
        // When `usageId` is 0, the sign picks the type: 20 on a non-credit account gives 10, -20
        // on credit gives 14. A zero difference counts as non-negative.
        val billType = if (viewModel.usageId == 0L) {
            if (viewModel.isCredit) {
                if (difference < 0.0) 14 else 15
            } else {
                if (difference < 0.0) 9 else 10
            }
        } else {
            viewModel.billType
        }
        val uVar = viewModel.billRepository
        // The amount is always positive; the direction is carried by the bill type.
        val amount = AppUtils.formatAmount(2, abs(difference))
        val entry = Bill.fromRecord(
            record.copy(type = billType, amount = amount, assetId = viewModel.assetId),
            viewModel.usageId,
            viewModel.accountId
        )
        uVar.insert(entry)
        viewModel.changeLog.record(StringUtils.createChange(record.uuid, "update_balance"))
        this.onDone()
    }
}
