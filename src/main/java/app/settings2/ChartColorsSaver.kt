/*
 * Encodes the color list as a JSON integer array under the key ChartColorsLoader reads, and
 * returns PrefsStore's Result.
 */
package app.settings2

import app.budget.PrefsStore
import app.json.JsonProvider
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal suspend fun ChartColorsSaver(colors: List<Int>): Result<Any?> {
    val dataStore = PrefsStore.dataStore
    val json = JsonProvider.json()
    return PrefsStore.putString(dataStore, "key_charts_girl_colors", json.encodeToString(ListSerializer(Int.serializer()), colors))
}
