/*
 * Fetches config for the owner's user and session on the IO dispatcher. It saves the config with
 * the owner's current token in place of the fetched one, then posts a RefreshEvent and runs the
 * callback.
 */
package app.sync2

import app.bus.postEvent
import app.event.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionRefresher(
    private val owner: BackupViewModel,
    private val callback: () -> Unit,
    private val session: String
) {

    suspend fun refresh() {
        val userId = owner.userId()
        val token = owner.token()
        val config = withContext(Dispatchers.IO) {
            owner.fetchConfig(userId, session)
        }
        owner.configRepository().save(config.copy(token = token))
        postEvent(RefreshEvent(true))
        callback()
    }
}
