package app.screens

import android.view.View
import androidx.lifecycle.viewModelScope
import app.R
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.bill2.BillSecCategoryUiState
import app.bill2.CategoryEditItem
import app.bitmap.FileLocator
import app.calendar.util.ViewUtils
import app.settings.ItemDetailFragment
import app.settings.ItemPickerSheet
import app.sync2.BillViewModel2
import kotlinx.coroutines.launch

/**
 * The ledger categories screen's ledger name (ActionHandler kinds 1 and 4, written on their own):
 * a tap opens the ledger picker on the shown ledger; the picked one's name and categories are shown.
 */
class LedgerDetailCaption(private val activity: LedgerDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = activity.getViewModel()
        ItemPickerSheet().showSheet(activity, false, false, false, viewModel.getTotal()) { id: Any? ->
            viewModel.setTotal(id as Long)
        }
    }
}

/**
 * The ledger categories screen's add panel (ActionHandler kinds 3 and 5, written on their own; kind
 * 5's RefreshTask and KeyboardAdapter exist nowhere): the entry-edit sheet with the code's default
 * icon and the shown bill type's first-level categories as its tabs (the first chosen: the screen's
 * tabs are the bill types, not first-level categories); the typed name becomes a second-level category, last, under the chosen
 * first-level one, stored and shown. A name that one has already only shows a toast.
 */
class LedgerDetailAdd(private val activity: LedgerDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = activity.getViewModel()
        val items = FileLocator.select(viewModel.selectedIndex, viewModel.pageFlow.value.categories).map { CategoryEditItem("", it.name) }
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(
            true, activity.getString(R.string.category_icon_transaction), "freeicon1", null, activity.getString(R.string.category_sub_transaction),
            ArrayList(items), true, 0, activity.getString(R.string.title_category), 8
        )
        sheet.callback = { result: Any? ->
            add(result as BaseCategoryEditResult)
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }

    private fun add(result: BaseCategoryEditResult) {
        val viewModel = activity.getViewModel()
        if (BillViewModel2.isDuplicateItem(viewModel, result.billFstCategory, -1, result.newName)) {
            ViewUtils.showToastRes(R.string.prefs_category_name_exists, 0)
            return
        }
        viewModel.viewModelScope.launch {
            viewModel.updateEntry(result.billFstCategory, BillSecCategoryUiState(result.newName, result.icResKey), true)
        }
    }
}
