/*
 * Reads the chart color list stored as a JSON array of strings under "key_charts_colors". Returns
 * ColorPickerFragment.defaultColors when reading or decoding throws.
 */
package app.settings2

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

suspend fun chartColorsLoader2(): Any? {
    // Any failure except cancellation falls back to the default colors
    val result = try {
        val json = JsonProvider.json()
        val raw = PrefsStore.getString(PrefsStore.store, "key_charts_colors", "")
        Result.success(json.decodeFromString(ListSerializer(String.serializer()), raw))
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of turning into the default
        // colors.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    return result.getOrDefault(ColorPickerFragment.defaultColors)
}
