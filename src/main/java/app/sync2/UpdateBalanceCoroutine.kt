/*
 * Records a balance adjustment for an account. The gap between the bill's new amount and the old
 * balance becomes an adjustment record, which is saved together with an update_balance note, after
 * which onDone runs.
 */
package app.sync2

import app.db.SqlUtils
import app.ledger.state.BillInfo
import app.ui.util.RecordFactory
import app.background.AppUtils as JsonProvider
import kotlin.math.abs

/**
 * 更新账单余额的协程，按新旧余额的差额生成调整记录
 */
class UpdateBalanceCoroutine(
    private val bill: BillInfo,
    private val calc: BalanceViewModel,
    private val onDone: () -> Unit,
) {

    suspend fun run() {
        val remainder = JsonProvider.parse(bill.amount) - calc.oldBalance

        // An existing record keeps its type. New records use 14 or 15 for credit and 9 or 10
        // otherwise, taking the lower code when the balance drops. For example, a new amount of 80
        // against an old balance of 100 gives a remainder of -20, so a non-credit record gets type
        // 9 with amount 20. An unchanged balance gives 10 or 15.
        val billType = if (calc.recordId != 0L) {
            calc.recordType
        } else if (calc.isCredit) {
            if (remainder < 0.0) 14 else 15
        } else {
            if (remainder < 0.0) 9 else 10
        }

        val repository = calc.ledgerRepository.value
        val record = RecordFactory.createBillModel(
            bill.copy(
                type = billType,
                amount = JsonProvider.format(2, abs(remainder)),
                time = calc.time,
            ),
            calc.recordId,
            calc.targetId,
        )

        repository.fetchBillGroup(record)

        val noteRepository = calc.noteHistoryRepository.value
        val note = SqlUtils.createNote(bill.account, "update_balance")
        noteRepository.syncNote(note)

        onDone.invoke()
    }
}
