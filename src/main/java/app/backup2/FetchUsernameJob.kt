/*
 * Reads the stored username, or an empty string when none is saved.
 */
package app.backup2

import app.backup.readString

class FetchUsernameJob {
  suspend fun execute(): String = getDataStore().readString("6b75d5d74eaf5cc888f37bb8e014d5d4", "")
}
