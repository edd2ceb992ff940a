/*
 * Decodes the stored template sort indexes from JSON into a map from Long id to Int position.
 * Cancellation is rethrown, and any other read or parse failure yields an empty map.
 */
package app.sync2

import app.budget.PrefsStore
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.background.AppUtils as JsonProvider

// 读取模板排序索引（JSON → Map），读取或解析失败时使用空 Map
class TemplateSortCoroutine {
    suspend fun run(): Map<Long, Int> {
        val map = try {
            val json = JsonProvider.json()
            val store = PrefsStore.dataStore
            val jsonStr = PrefsStore.read(store, "key_template_sort_indexes", "") as String
            // JSON object keys are strings and are parsed back to Long here. A single non-numeric
            // key fails the whole decode.
            json.decodeFromString(MapSerializer(Long.serializer(), Int.serializer()), jsonStr)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyMap()
        }
        return map
    }
}
