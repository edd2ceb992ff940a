/*
 * Stores the given seconds under key_launch_pwd_secs in the preferences store.
 */
package app.sync2

import app.budget.PrefsStore

class LaunchPwdTimeoutJob(private val delaySecs: Int) {
    suspend fun run() {
        val store = PrefsStore.dataStore
        PrefsStore.putInt(store, "key_launch_pwd_secs", delaySecs)
    }
}
