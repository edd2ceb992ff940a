/*
 * Reads the key_bill_type_settings_hide_borrow_return flag from PrefsStore, passing false as the
 * default argument.
 */
package app.settings2

import app.budget.PrefsStore

internal suspend fun HideBorrowReturnLoader(): Boolean? {
    val dataStore = PrefsStore.dataStore
    return PrefsStore.getBoolean(dataStore, "key_bill_type_settings_hide_borrow_return", false)
}
