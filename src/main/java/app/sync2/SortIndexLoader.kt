/*
 * Reads the saved card sort indexes, a JSON object in the data store that maps string keys to
 * integers. It returns them as a new mutable map, so callers can change the result without
 * touching stored data.
 */
package app.sync2

import app.background.AppUtils
import app.backup.dataStore
import app.backup.getString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class SortIndexLoader : suspend (CoroutineScope) -> Map<String, Int> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Int> {
        // A missing or unreadable value yields an empty map; cancellation is rethrown
        return runCatching {
            val json = AppUtils.getRepository()
            // Uses the same key and map serializer as SortIndexSaver, so a map written there
            // decodes here.
            val text = dataStore.getString("key_card_manager_sort_indexes", "")
            json.decodeFromString(MapSerializer(String.serializer(), Int.serializer()), text)
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyMap()).toMutableMap()
    }
}
