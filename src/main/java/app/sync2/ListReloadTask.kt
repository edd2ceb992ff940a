/*
 * Builds candidates from a second-level category query on the IO dispatcher, then syncs them
 * through the owner's dao with the refresh flag.
 */
package app.sync2


import kotlinx.coroutines.withContext
import app.bill2.TagSecCategoryUiState
import coroutines.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 在 IO 线程加载 Sec 分类列表，再交给 dao 同步。
 */
class ListReloadTask(
    private val owner: BillListViewModel3,
    private val query: TagSecCategoryUiState,
    private val refresh: Boolean
) {
    suspend fun CoroutineScope.invoke() {
        val candidates = withContext(Dispatchers.IO) {
            ReplaceItemByIdJob(owner, query).invoke()
        }
        // Runs only after the IO block returns, on the caller's context.
        owner.getDao().syncFstCategories(candidates, refresh)
    }
}
