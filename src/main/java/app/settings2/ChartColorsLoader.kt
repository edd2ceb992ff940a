/*
 * Reads the chart color list stored as JSON under key_charts_girl_colors and decodes it into
 * integers. If reading or decoding throws, it returns ChartColorsDefaults.defaultColors.
 */
package app.settings2

import app.budget.PrefsStore
import app.json.JsonProvider
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal suspend fun ChartColorsLoader(): List<Int> {
    return try {
        val json = JsonProvider.json()
        val dataStore = PrefsStore.dataStore
        val colorsJson = PrefsStore.getString(dataStore, "key_charts_girl_colors", "")
        json.decodeFromString(ListSerializer(Int.serializer()), colorsJson)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops instead of getting the
        // default colors.
        if (throwable is CancellationException) {
            throw throwable
        }
        // Missing or malformed stored value: use the default colors.
        ChartColorsDefaults.defaultColors
    }
}
