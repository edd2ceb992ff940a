package app.sync2

import app.budget.PrefsStore
import app.calendar.util.JsonProvider
import kotlin.coroutines.cancellation.CancellationException

internal class LoadSortOrderTask {
    suspend fun run(): MutableMap<Any?, Any?> {
        val result: Result<Map<Any?, Any?>> = try {
            val json = JsonProvider.codec()
            val stored = PrefsStore.read(PrefsStore.prefs, "key_card_manager_sort_indexes", "")
            @Suppress("UNCHECKED_CAST")
            Result.success(
                json.decodeFromString(U6.k_2(U6.l_2.a, U6.i_2.a), stored) as Map<Any?, Any?>
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as unreadable stored JSON, yields an empty map.
            Result.failure(e)
        }
        // Returns a new mutable copy each call.
        return result.getOrDefault(emptyMap()).toMutableMap()
    }
}
