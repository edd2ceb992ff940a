/*
 * Reads one string preference from PrefsStore, passing an empty string as its default.
 */
package app.sync

import app.budget.PrefsStore

class ConfigFetchJob {
    suspend fun invokeSuspend(): Any? {
        val dataStore = PrefsStore.dataStore
        return PrefsStore.getString(dataStore, "1375f2d8590837ea56d0f470d9c266ec", "")
    }
}
