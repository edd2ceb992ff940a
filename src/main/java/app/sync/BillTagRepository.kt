/*
 * Wraps tag and bill-tag reference storage behind a lazily created database cast to TagDao, and
 * builds the default tag category tree. buildDefaultCategories produces three first-level
 * categories with three second-level items each and saves them. toTagList flattens such a tree
 * into AccountRef tags. Reads go through tagsFlow, which getTags and findTagByName each sample
 * once. updateBillFlags runs category syncing on the IO dispatcher.
 */
package app.sync

import app.bill.DatabaseProvider
import app.bill.TagDao
import app.account.Bill
import app.model.BillRef
import app.account.AccountRef
import app.ledger.state.ItemState
import app.ledger.state.TagFstCategoryUiState
import app.db.schema.Name
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object BillTagRepository {
    /**
     * The database is created on the first database() call, and every DAO method below goes
     * through it.
     */
    private val databaseLazy = lazy(SeedDataSupplier(18))
    val defaultCategories = listOf<TagFstCategoryUiState>(
        TagFstCategoryUiState(
            "0",
            Name("tag_fst_category_selected"),
            emptyList()
        )
    )

    suspend fun insertTags(vararg tagEntity: AccountRef) {
        database().insertTags(*tagEntity)
    }

    /**
     * 标签自分类一二级创建, 每个一级3个二级, 按照 (index-1)*3 规则递进
     */
    fun buildDefaultCategories(): List<TagFstCategoryUiState> {
        // Second-level ids continue across parents, so parent 2 gets items 4, 5 and 6.
        val categories = listOf(
            1,
            2,
            3,
        ).map { fstCategoryIndex ->
            val secCategories = listOf(
                (fstCategoryIndex - 1) * 3 + 1,
                (fstCategoryIndex - 1) * 3 + 2,
                (fstCategoryIndex - 1) * 3 + 3,
            ).map {
                ItemState(
                    fstCategoryIndex.toString(),
                    it.toString(),
                    Name("tag_sec_category_${fstCategoryIndex}_$it"),
                    false
                )
            }
            TagFstCategoryUiState(
                fstCategoryIndex.toString(),
                Name("tag_fst_category_${fstCategoryIndex}"),
                secCategories
            )
        }
        // This blocks the calling thread until the categories are saved, then returns the same
        // list.
        runBlocking { saveCategories(categories) }
        return categories
    }

    fun List<TagFstCategoryUiState>.toTagList(): List<AccountRef> {
        val filterIsInstance = mutableListOf<ItemState>()
        forEach { fstCategory ->
            filterIsInstance.addAll(fstCategory.secCategories)
        }
        return filterIsInstance.map {
            // The tag id joins the parent id and the item id, for example "2_4" for item 4 under
            // category 2.
            AccountRef(
                "${it.parentId}_${it.id}",
                it.name
            )
        }
    }

    suspend fun insertBillRefs(vararg billRef: BillRef) {
        database().insertBillRefs(*billRef)
    }

    suspend fun getTags() = tagsFlow().first()

    /**
     * Repeated identical tag lists are dropped, so collectors see only changes. getTags takes the
     * first emission.
     */
    fun tagsFlow() = database().selectAllTags().distinctUntilChanged()

    private fun database() = databaseLazy.value as TagDao

    suspend fun updateBillFlags(models: List<Bill>, insert: Boolean = true) {
        withContext(Dispatchers.IO) { syncCategories(models, insert) }
    }

    suspend fun findTagByName(name: String) = getTags().firstOrNull {
        it.name.key == name
    }

    suspend fun deleteBillTagRefs(calculationItems: ArrayList<Long>) {
        // Observers are notified only after the delete finishes.
        database().deleteRefsByBillIds(calculationItems)
        DatabaseProvider.notifyChanged()
    }
}
