/*
 * Rejects a duplicate name by reporting false to the listener. Otherwise it builds the category
 * list on Dispatchers.Default, saves it, writes it into the page state and reports true.
 */
package app.sync2

import app.bill2.BaseCategoryEditResult
import app.binding.BindAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun refreshListCoroutine(
    parent: BillViewModel2,
    entry: BaseCategoryEditResult,
    listener: BindAction,
) {
    if (parent.isDuplicateName(-1, entry.newName)) {
        listener.invoke(false)
        return
    }
    val items = withContext(Dispatchers.Default) {
        loadCategoryItemsCoroutine(parent, entry)
    }
    parent.getRepository().saveCategoryList(parent.getTotal(), items)
    // The page state changes only after the save has returned, so if the save throws, the state is
    // left unchanged.
    parent.pageState.update { it.copy(categories = items) }
    listener.invoke(true)
}
