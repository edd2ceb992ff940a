/*
 * Loads custom first-level tag categories stored as a JSON list in preferences, and falls back to
 * the repository defaults whenever reading or decoding throws.
 */
package app.sync

import app.budget.PrefsStore
import app.background.AppUtils as JsonProvider
import app.ledger.state.TagFstCategoryUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import java.util.concurrent.CancellationException

class CategoryCacheLoader : suspend (CoroutineScope) -> List<TagFstCategoryUiState> {
    override suspend fun invoke(scope: CoroutineScope): List<TagFstCategoryUiState> {
        val result = try {
            val json = JsonProvider.get()
            val jsonString = PrefsStore.getString(PrefsStore.dataStore, "key_tag_custom_fst_categories", "")
            val raw: List<TagFstCategoryUiState> = json.decodeFromString(ListSerializer(TagFstCategoryUiState.serializer()), jsonString)
            Result.success(raw)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Defaults are fetched even when decoding succeeds, but they are returned only on failure.
        val defaults = BillTagRepository.defaultCategories()
        return result.getOrDefault(defaults)
    }
}
