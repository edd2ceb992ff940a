/*
 * Encodes the given string-to-int map as JSON with the shared map serializer and stores it under
 * the sort index key that SortIndexLoader reads, returning the data store's Result to the caller.
 */
package app.sync2

import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class SortIndexSaver(private val map: Map<String, Int>) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val json = AppUtils.getRepository()
        return dataStore.putString(
            "key_card_manager_sort_indexes",
            json.encodeToString(MapSerializer(String.serializer(), Int.serializer()), map)
        )
    }
}
