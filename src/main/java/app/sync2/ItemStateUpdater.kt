package app.sync2

import app.bill2.BaseCategoryEditResult
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState

/**
 * The answer to the question that follows a second-level category's edit sheet on a ledger's
 * categories page (what ConfirmDialogListener launches): [result] names the first-level category
 * (billFstCategory) and the edited one's old name (billSecCategory); that category takes the
 * sheet's new name and icon in place in the ledger's stored list, and unless [keepBills] (the
 * second answer) the ledger's stored bills of its type filed under the old name take the new one.
 * A name another second-level category of the same first-level one has changes nothing and
 * reports false to [onResult]; otherwise true once stored.
 */
class ItemStateUpdater(
    private val viewModel: BillViewModel2,
    private val result: BaseCategoryEditResult,
    private val onResult: (Boolean) -> Unit,
    private val keepBills: Boolean,
) {
    suspend operator fun invoke() {
        val all = viewModel.pageFlow.value.categories.filterIsInstance<BillFstCategoryUiState>()
        val fst = all.firstOrNull { it.billType == viewModel.selectedIndex && it.name == result.billFstCategory }
        val secs = fst?.secCategories?.filterIsInstance<BillSecCategoryUiState>().orEmpty()
        val old = secs.firstOrNull { it.name == result.billSecCategory }
        val name = result.newName
        if (fst == null || old == null || BillViewModel2.isDuplicateItem(viewModel, fst.name, secs.indexOf(old), name)) {
            onResult(false)
            return
        }
        val changed = BillSecCategoryUiState(name, result.icResKey ?: old.icResKey)
        changed.sortIndex = old.sortIndex
        viewModel.saveCategories(all.map { category ->
            if (category !== fst) category
            else BillFstCategoryUiState.copy(category, ArrayList(secs.map { if (it === old) changed else it }))
        })
        if (!keepBills) {
            viewModel.getRepository().renameBillCategory(viewModel.getTotal(), fst.billType, old.name, name, 2)
        }
        onResult(true)
    }
}
