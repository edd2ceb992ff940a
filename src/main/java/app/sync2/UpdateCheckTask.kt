/*
 * Applies a new url to the current user in the settings state, returning Unit either way.
 */
package app.sync2

import app.bill.ui.ItemListBuilder
import app.state.AmountSummaryHolder
import app.util.StringCodec
import okhttp3.Response

class UpdateCheckTask(private val owner: SettingsViewModel4, private val url: String) {

    suspend fun run(): Any {
        // Throws ClassCastException when the settings state is not an AmountSummaryHolder.
        val state = owner.settingsState.value as AmountSummaryHolder
        val user = state.user

        // An unchanged url skips both the cache update and the request.
        if (url == user.url) {
            return Unit
        }

        val updatedUser = user.copy(url = url)
        // The cache is updated before the request and restored to the previous user if the request
        // fails.
        SettingsViewModel4.userCache.update(updatedUser, false)

        // runCatching maps any thrown exception to false, so a network error rolls the cache back
        // just like an unsuccessful response.
        val success = runCatching {
            ItemListBuilder.request(
                StringCodec.decodeBase64("L3VzZXIvdXBkYXRl"),
                block = RequestBuilderLambda(user, url, 0)
            ).execute<Response>().isSuccessful
        }.getOrDefault(false)

        if (!success) {
            SettingsViewModel4.userCache.update(user, false)
        }

        return Unit
    }
}
