package app.sync2

import app.bill2.LedgerSummary2

/**
 * Removing before adding moves matching entries to the end instead of duplicating them.
 */
suspend fun replaceItems(viewModel: BillViewModel2, items: List<Any>?) {
    val categoryStore = viewModel.getRepository()
    val total = viewModel.getTotal()
    val list = (viewModel.pageFlow.value as LedgerSummary2).categories.toMutableList()
    if (items != null) {
        list.removeAll(items)
        list.addAll(items)
    }
    viewModel.saveCategories(list.filterIsInstance<app.bill2.BillFstCategoryUiState>())
}

/** Launched by the first-level category list when it pauses: stores the order of the rows it shows. */
class ReplaceItemsJob(
    private val viewModel: BillViewModel2,
    private val items: List<Any>?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = replaceItems(viewModel, items)
}
