/*
 * Saves whether type is 1 as the money color flag, so any other value turns it off. The value is
 * written to both the data store and SettingsCache, keeping in-memory reads in line with the
 * stored value.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

class MoneyColorSetter(private val type: Int) {
    suspend fun apply() {
        val enabled = this.type == 1
        dataStore.putBoolean("key_money_num_color_type", enabled)
        SettingsCache.moneyNumColorEnabled = enabled
    }
}
