/*
 * Reads the stored card sort order, a JSON map from long ids to int indexes, and returns it as a
 * mutable map.
 */
package app.sync2

import app.budget.PrefsStore
import app.background.AppUtils as JsonProvider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

internal class LoadSortOrderTask {
    suspend fun run(): MutableMap<Any?, Any?> {
        val result: Result<Map<Any?, Any?>> = try {
            val json = JsonProvider.codec()
            val stored = PrefsStore.read(PrefsStore.dataStore, "key_card_manager_sort_indexes", "")
            @Suppress("UNCHECKED_CAST")
            Result.success(
                json.decodeFromString(MapSerializer(Long.serializer(), Int.serializer()), stored) as Map<Any?, Any?>
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the Throwable
            // branch would swallow it.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Any read or decode failure yields an empty map, still mutable so callers can edit it.
        return result.getOrDefault(emptyMap()).toMutableMap()
    }
}
