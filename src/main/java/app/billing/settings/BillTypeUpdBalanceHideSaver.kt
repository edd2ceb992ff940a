package app.billing.settings

import app.backup.putBoolean

/**
 * Stores the inverse of values.first; throws if first is null or not Boolean.
 */
internal suspend fun saveBillTypeUpdBalanceHide(values: Pair<*, *>) {
    val newValue = !(values.first as Boolean)

    app.backup.dataStore.putBoolean("key_bill_type_settings_hide_upd_balance", newValue)
    // Set after the store write, whatever that write returns.
    SwipeMenuFragment.flagB = newValue
}
