/*
 * Returns the category items for a ledger from the repository. When there is no ledger id or no
 * stored result, it decodes the cached default pair into items tagged 0 and 1. Any exception gives
 * an empty list.
 */
package app.sync2

import app.background.AppUtils
import app.backup.CachedCategoryPair
import app.backup.toCategoryItems

suspend fun loadCacheItems(itemId: Long?, repository: BillViewModel2): List<*> {
    return runCatching {
        val categoriesFromDb = if (itemId != null) {
            repository.getRepository().loadCategoriesForLedger(itemId)
        } else {
            null
        }
        // Without a ledger id, decode the stored default category pair instead.
        categoriesFromDb ?: run {
            val storedValue = repository.getRepository().categoryStore.value
            val pair = AppUtils.getRepository()
                    .decodeFromString(CachedCategoryPair.serializer(), storedValue)
            // Items from the first element of the pair come before those from the second.
            toCategoryItems(0, pair.first) + toCategoryItems(1, pair.second)
        }
    }.getOrElse { emptyList<Any?>() }
}
