/*
 * Loads category items on the IO dispatcher, stores them under the repository's current total,
 * then calls onDone. A failed load inserts an empty list, because loadCacheItems catches errors.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshAndNotify(
        onDone: () -> Unit,
        itemId: Long?,
        repository: BillViewModel2,
    ) {
        val stateItems = withContext(Dispatchers.IO) {
            loadCacheItems(itemId, repository)
        } as List<CategorizedItem>
        repository.getRepository().insertCategoryList(repository.getTotal(), stateItems)
        onDone()
}
