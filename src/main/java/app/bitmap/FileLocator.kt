package app.bitmap

import app.bill2.BillFstCategoryUiState

/**
 * Shared list helpers. Only the category filters are here so far (the members the ledger
 * category screen uses); other callers' members come in with their screens.
 */
object FileLocator {
    /** The first-level categories of one bill type (the selected tab), in their stored order. */
    @JvmStatic
    fun filterByType(billType: Int, categories: List<*>): List<BillFstCategoryUiState> =
        categories.filterIsInstance<BillFstCategoryUiState>().filter { it.billType == billType }

    /** As filterByType, as a new ArrayList. */
    @JvmStatic
    fun select(billType: Int, categories: List<*>): ArrayList<BillFstCategoryUiState> =
        ArrayList(filterByType(billType, categories))
}
