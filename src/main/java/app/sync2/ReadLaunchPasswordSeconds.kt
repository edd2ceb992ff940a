/*
 * Reads the launch-password seconds setting from preferences, passing 0 as the default.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readLaunchPasswordSeconds(): Int {
    return DataStoreKt.readInt(DataStoreKt.dataStore, "key_launch_pwd_secs", 0)
}
