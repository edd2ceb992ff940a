/*
 * Converts a BillRecord3 into a bill using the view model's current page and month, then saves it
 * through the repository.
 */
package app.sync2

import app.bill.BillUtil
import app.bill2.BillRecord3

internal class SaveRecordCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    private val viewModel: app.sync2.MonthlyViewModel
    private val record: BillRecord3
    private val typeRef: t6.q_2

    constructor(viewModel: app.sync2.MonthlyViewModel, record: BillRecord3, typeRef: t6.q_2) {
        this.viewModel = viewModel
        this.record = record
        this.typeRef = typeRef
    }

    suspend fun run(): Any? {
        val repo = viewModel.repository
        // Both assignments change the caller's record in place before toBill reads it: updatedAt
        // takes dueAt and the currency id is cleared.
        record.updatedAt = record.dueAt
        record.currencyId = null
        val bill = BillUtil.toBill(
            record,
            typeRef.a,
            viewModel.pageNumber.value,
            null,
            null,
            viewModel.month.value,
            12
        )
        return repo.saveDailyItem(bill)
    }

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run()
}
