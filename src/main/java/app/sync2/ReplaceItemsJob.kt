package app.sync2

import app.bill2.LedgerSummary2

/**
 * Removing before adding moves matching entries to the end instead of duplicating them.
 */
suspend fun replaceItems(viewModel: BillViewModel2, items: List<Any>?) {
    val categoryStore = viewModel.getRepository()
    val total = viewModel.getTotal()
    val list = (viewModel.pageState.value as LedgerSummary2).categories.toMutableList()
    if (items != null) {
        list.removeAll(items)
        list.addAll(items)
    }
    categoryStore.updateCategoryTotals(total, list, false)
}
