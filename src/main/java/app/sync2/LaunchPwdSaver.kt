/*
 * Stores the given seconds under key_launch_pwd_secs in the data store.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putInt

class LaunchPwdSaver(private val seconds: Int) {
    suspend fun save() {
        dataStore.putInt("key_launch_pwd_secs", this.seconds)
    }
}
