package app.billing.settings

import app.backup.putBoolean
import kotlin.Pair as f_2

internal suspend fun toggleHide(key: String, values: f_2<*, *>): Result<*> {
    // Any key may be passed; throws unless values.first is Boolean.
    val newValue = !(values.first as Boolean)
    return app.backup.dataStore.putBoolean(key, newValue)
}
