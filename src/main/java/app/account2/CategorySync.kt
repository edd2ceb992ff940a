/*
 * Seeds the tag repository with the given first-level categories when it holds no tags yet. The
 * categories are flattened into single items and inserted together.
 */
package app.account2


import app.sync.BillTagRepository
import app.binding.AppDatabase as BillDatabase
import app.bill2.TagFstCategoryUiState

/**
 * 分类同步器
 *
 * @param it 一级分类列表
 */
internal class CategorySync(
    private val it: ArrayList<TagFstCategoryUiState>
) {

    suspend fun sync() {
        val billTagList = BillTagRepository.loadTags()
        // Tags that already exist are never overwritten or merged.
        if (billTagList.isNotEmpty()) return
        val flatten = BillTagRepository.flattenCategories(it)
        BillTagRepository.insertItems(*flatten.toTypedArray())
        // This runs after the insert has finished.
        BillDatabase.runInTransaction()
    }
}
