package app.billing.settings

import app.backup.putBoolean
import kotlin.Pair as f_2

internal suspend fun toggleTagChartHide(values: f_2<*, *>): Result<Unit> {
    // values.first holds the current flag: true becomes false, false becomes true.
    val newValue = !(values.first as Boolean)
    return app.backup.dataStore.putBoolean("key_chart_settings_hide_tag", newValue).map { }
}
