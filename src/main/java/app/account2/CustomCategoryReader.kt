/*
 * Loads the first-level category list saved as JSON in the data store.
 */
package app.account2


import app.sync.BillTagRepository
import app.backup.dataStore
import app.backup.readString
import app.bill2.TagFstCategoryUiState
import app.util2.JsonUtils
import kotlinx.serialization.builtins.ListSerializer

internal object CustomCategoryReader {

    // 读取自定义分类
    suspend fun read() = runCatching {
        val json = JsonUtils.json()
        json.decodeFromString(
            ListSerializer(TagFstCategoryUiState.serializer()),
            dataStore.readString("key_tag_custom_fst_categories", "")
        )
    }.getOrDefault(BillTagRepository.buildDefaultCategories())
}
