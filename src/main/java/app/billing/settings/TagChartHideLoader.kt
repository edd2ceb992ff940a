/*
 * Reads the tag chart hide flag from the data store, passing false as fallback.
 */
package app.billing.settings

import app.backup.readBoolean

internal suspend fun loadTagChartHide(): Boolean {
    return app.backup.dataStore.readBoolean("key_chart_settings_hide_tag", false)
}
