/*
 * Loads the app configuration from a JSON string stored under a fixed preference key. Any decoding
 * failure returns AppConfig.defaultConfig.value instead.
 */
package accessibility

import app.budget.getString
import app.budget.prefsStore
import app.background.AppUtils as JsonProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

suspend fun fetchConfig(): AppConfig = coroutineScope {
    // Cancellation is passed on; any other failure falls back to the default config
    val result = try {
        Result.success(
            JsonProvider.json().decodeFromString(
                AppConfig.serializer(),
                prefsStore.getString("a2ea15da32fbe41e8c48cfda9143045c", "")
            )
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being swallowed by the Throwable catch
        // below.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.getOrDefault(AppConfig.defaultConfig.value)
}
