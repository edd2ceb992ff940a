package app.screens

import androidx.lifecycle.lifecycleScope
import app.R
import app.backup.DateFormatter
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import app.calendar.util.ViewUtils
import kotlinx.coroutines.launch

/**
 * The menu of a first-level category's swipe label on the first-level list (RecyclerSetupHandler
 * kind 1 with DialogClickHandler kind 5 and its item task, written on their own): "Move" with
 * "Move to" and "Delete item" (red). Move to lists the other first-level categories of the
 * screen's bill type; the picked one takes in the category: its second-level categories join the
 * picked one's (a name it holds already is kept once), the category leaves the list, and the
 * ledger's stored bills filed under it are filed under the picked one (BillViewModel2.updateBill,
 * whose link update files the bills of the picked one's second-level categories under it; the
 * bills filed under the merged category alone take the picked one's name too). Delete item
 * takes the category out of the list.
 */
class LedgerBillListMenu(val activity: LedgerBillListActivity, val category: BillFstCategoryUiState) {
    fun show() {
        ViewUtils.createHelper(activity)
            .setTitle(R.string.move)
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.move_to), app.ui2.LedgerDetailSecDelete.label(activity))) { _, which ->
                if (which == 0) pick() else LedgerBillListRows.store(activity, LedgerBillListRows.shown(activity).filter { it !== category })
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun pick() {
        val targets = LedgerBillListRows.shown(activity).filter { it !== category && it.name != category.name }
        if (targets.isEmpty()) return
        ViewUtils.createHelper(activity)
            .setTitle(R.string.move_to)
            .setItems(targets.map { DateFormatter.format(it.name) as CharSequence }.toTypedArray()) { _, which -> merge(targets[which]) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun merge(target: BillFstCategoryUiState) {
        val viewModel = activity.ledgerViewModel
        val held = target.secCategories.filterIsInstance<BillSecCategoryUiState>()
        val joined = category.secCategories.filterIsInstance<BillSecCategoryUiState>().filter { sec -> held.none { it.name == sec.name } }
        val merged = BillFstCategoryUiState.copy(target, ArrayList<BillSecCategoryUiState>(held + joined))
        val others = viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>().filter { it.billType != viewModel.entityType }
        val left = LedgerBillListRows.shown(activity).filter { it !== category }
        activity.lifecycleScope.launch {
            viewModel.saveCategories(others + left)
            viewModel.selectedIndex = viewModel.entityType
            viewModel.updateBill(merged, false)
            viewModel.getRepository().renameBillCategory(viewModel.getTotal(), category.billType, category.name, target.name, 1)
        }
    }
}
