/*
 * Builds first-level category candidates from the query on the IO dispatcher, then passes them
 * with the refresh flag to the owner's dao to sync.
 */
package app.sync2


import kotlinx.coroutines.withContext
import app.bill2.TagFstCategoryUiState
import coroutines.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 在 IO 线程加载 Fst 分类列表，再交给 dao 同步。
 */
class ListLoadTask(
    private val owner: BillListViewModel3,
    private val query: TagFstCategoryUiState,
    private val refresh: Boolean
) {
    suspend fun CoroutineScope.invoke() {
        val candidates = withContext(Dispatchers.IO) {
            RemoveEntriesJob(owner, query).invoke()
        }
        // Runs back on the caller's context once the IO block has returned.
        owner.getDao().syncFstCategories(candidates, refresh)
    }
}
