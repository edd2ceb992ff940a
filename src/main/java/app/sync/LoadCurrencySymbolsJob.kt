/*
 * Reads the cached custom currency symbol map from preferences as JSON, and falls back to an empty
 * map on any failure.
 */
package app.sync

import app.background.AppUtils as JsonProvider
import app.budget.PrefsStore
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.decodeFromString

internal suspend fun loadCurrencySymbols(): Map<String, String> {
    val element = try {
        val json = JsonProvider.json()
        val cache = PrefsStore.getString("key_custom_currency_symbols_cache", "")
        Result.success(json.decodeFromString<Map<String, String>>(cache))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    return element.getOrElse { emptyMap() }.toMutableMap()
}
