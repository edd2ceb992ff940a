/*
 * Renames tag to edit.newName unless some category in the list already shows that name, then saves
 * the whole list. The outcome goes to onResult: a clash reports false and changes nothing, while a
 * save reports true.
 */
package app.sync2

import app.bill2.BaseCategoryEditResult
import app.bill2.CategoryListState
import app.bill2.TagFstCategoryUiState
import app.ui2.SaveResultHandler

suspend fun saveAccountIfUnique(viewModel: BillListViewModel3, onResult: SaveResultHandler, tag: TagFstCategoryUiState, edit: BaseCategoryEditResult) {
    val categories = (viewModel.billsState.value as CategoryListState).getCategories()
    if (!categories.isEmpty()) {
        val iterator = categories.iterator()
        while (iterator.hasNext()) {
            val other = iterator.next() as TagFstCategoryUiState
            // This is an exact, case-sensitive match against each entry's display name.
            if (other.getName().displayName() == edit.newName) {
                onResult.invoke(false)
                return
            }
        }
    }
    // The new name is set before the list is read again and passed to saveTags.
    tag.getName().setName(edit.newName)
    val tagDao = viewModel.getDao()
    val categories2 = (viewModel.billsState.value as CategoryListState).getCategories()
    tagDao.saveTags(categories2)
    onResult.invoke(true)
}
