package app.ui2

import androidx.lifecycle.viewModelScope
import app.R
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.calendar.util.ViewUtils
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.launch

/**
 * "Delete item", the second (red) entry of a second-level category's "Move" menu on a ledger's
 * categories page (BillListActionHandler kind 2 with DialogClickHandler kind 4, its item 1): the
 * category leaves its first-level one in the ledger's stored list, and the page shows the list
 * without it. The stored bills keep their filing.
 */
object LedgerDetailSecDelete {
    /** "Delete item" in red, as both Move menus show it. */
    fun label(context: android.content.Context): CharSequence {
        val delete = context.getString(R.string.delete_item)
        return ViewUtils.applyColorResSpan(R.color.text_color_danger, 0, delete.length, delete)
    }

    fun delete(activity: LedgerDetailActivity, fst: BillFstCategoryUiState, sec: BillSecCategoryUiState) {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch {
            viewModel.saveCategories(viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>().map { category ->
                if (category.billType != fst.billType || category.name != fst.name) category
                else BillFstCategoryUiState.copy(category, ArrayList(category.secCategories.filter { (it as BillSecCategoryUiState).name != sec.name }))
            })
        }
    }
}
