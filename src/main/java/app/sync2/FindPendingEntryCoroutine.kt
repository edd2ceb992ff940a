package app.sync2

import app.account.Bill
import app.bill.ui.ItemListBuilder
import app.flow.FlowUtils

// Returns the first bill of the installment whose index is 0, if any.
internal suspend fun CacheViewModel.findPendingEntry(bill: Bill): Bill? {
    // Only the first emitted list is read, so later updates are ignored; null when nothing
    // matches.
    return FlowUtils.first(
        pageSizeFlow.value.insertCategoryList(
            ItemListBuilder.build(bill.liteInstallment.id)
        )
    ).firstOrNull { it.liteInstallment.index == 0 }
}
