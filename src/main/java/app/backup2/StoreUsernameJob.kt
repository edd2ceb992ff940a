/*
 * Saves the username under the key FetchUsernameJob reads.
 */
package app.backup2

import app.backup.putString

class StoreUsernameJob(private val username: String) {
  suspend fun execute() =
    getDataStore().putString("6b75d5d74eaf5cc888f37bb8e014d5d4", username)
}
