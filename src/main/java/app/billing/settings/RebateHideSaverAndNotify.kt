package app.billing.settings

import app.backup.putBoolean

internal suspend fun saveRebateHideAndNotify(value: Boolean) {
    // Stores value as given, not inverted; written before the event posts.
    app.backup.dataStore.putBoolean("key_keyboard_hide_add_rebate", value)
    val event = app.events.RebateHideEvent(false, value, 1)
    // Post the event under its class name, without delay
    (y2.b_2.a() as x2.d_2).g(app.events.RebateHideEvent::class.java.name, event, 0L)
}
