/*
 * Serializes params to a JSON object string and writes it to PrefsStore under the same key that
 * ConfigFetchJob reads.
 */
package app.sync

import app.budget.PrefsStore
import app.background.AppUtils as JsonProvider
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class FormEncodeJob(private val params: Map<String, String>) {
    suspend fun invokeSuspend(): Result<Any?> {
        val dataStore = PrefsStore.dataStore
        val json = JsonProvider.json()
        // For example, the map {a=1} encodes as {"a":"1"}, and an empty map encodes as {}.
        val jsonString = json.encodeToString(MapSerializer(String.serializer(), String.serializer()), params)
        return PrefsStore.putString(dataStore, "1375f2d8590837ea56d0f470d9c266ec", jsonString)
    }
}
