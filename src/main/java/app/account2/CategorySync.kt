package app.account2

import app.bill.db.BillDatabase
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
        val billTagList = TagRepository.loadTags()
        // Seeds categories only when no tags exist; any stored tag skips the whole sync.
        if (billTagList.isNotEmpty()) return
        val flatten = TagRepository.flattenCategories(it)
        TagRepository.insertItems(*flatten.toTypedArray())
        BillDatabase.runInTransaction()
    }
}
