package app.billing.settings

import app.backup.putBoolean

/**
 * Stores the inverse of values.first; throws if first is null or not Boolean.
 */
internal suspend fun saveBillTypeUpdDebtHide(values: Pair<*, *>) {
    val newValue = !(values.first as Boolean)

    app.backup.dataStore.putBoolean("key_bill_type_settings_hide_upd_debt", newValue)
    // Set after the store write, whatever that write returns.
    SwipeMenuFragment.flagC = newValue
}
