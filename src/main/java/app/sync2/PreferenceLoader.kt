/*
 * Stores the forceRefresh flag as a boolean in the user data store.
 */
package app.sync2

import app.backup.putBoolean
import app.backup.userDataStore
import kotlinx.coroutines.CoroutineScope

class PreferenceLoader(
    private val forceRefresh: Boolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) =
        putBoolean(userDataStore(), "key_perset_101", forceRefresh)
}
