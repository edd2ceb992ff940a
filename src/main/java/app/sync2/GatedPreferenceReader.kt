/*
 * Returns the stored boolean under key_perset_101, defaulting to false, but only when the
 * AppUtils.lazyLocale flag is true; otherwise it returns false without reading the store.
 */
package app.sync2

import app.backup.getDataStore
import app.backup.readBoolean
import app.background.AppUtils

class GatedPreferenceReader() {
    suspend fun run(): Boolean {
        val allowed = AppUtils.lazyLocale.value as Boolean
        if (!allowed) {
            return false
        } else {
            val value = getDataStore().readBoolean("key_perset_101", false)
            return value
        }
    }}
