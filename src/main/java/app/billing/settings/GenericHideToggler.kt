package app.billing.settings

import app.backup.putBoolean

internal suspend fun toggleHide(key: String, values: Pair<*, *>): Result<*> {
    // Any key may be passed; throws unless values.first is Boolean.
    val newValue = !(values.first as Boolean)
    return app.backup.dataStore.putBoolean(key, newValue)
}
