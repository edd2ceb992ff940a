package app.sync2

import app.account.Bill
import app.bill.db.BillEditQueries
import app.bill.db.BillHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The claims and refunds list's "Mark as claimed" / "Mark as refunded" (its action button on the
 * Claims or Refunds tab, while the view model is not on "All"): the checked bills ([ids], by default
 * the view model's checked ones) are no longer being claimed (column claiming, the bill's
 * repayDayInclude), with no sum recorded. The app's bill list takes the change, so the list reads
 * its bills anew and they leave it.
 */
class StatusRefreshCoroutine @JvmOverloads constructor(
    private val viewModel: StatusViewModel,
    completion: Continuation<*>?,
    private val ids: List<Long> = viewModel.getCheckedIds().map { (it as Number).toLong() },
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ids.isEmpty()) return
        BillEditQueries.write(
            listOf("UPDATE Bill SET claiming = 0 WHERE id IN (${ids.joinToString(",") { "?" }})" to ids)
        )
        val marked = ids.toSet()
        // Every bit but claiming's (0x2000000) keeps the bill's own value.
        val keep = (-1).and(0x2000000.inv())
        @Suppress("UNCHECKED_CAST")
        (BillHolder.getBillFlow() as MutableStateFlow<List<Bill>>).update { bills ->
            bills.map { bill ->
                if (bill.billId !in marked || !bill.repayDayInclude) bill
                else Bill.copy(
                    bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                    null, null, null, false, false, false, false, null, null, keep
                ).also { it.copyFrom(bill) }
            }
        }
    }
}
