/*
 * Stores the inverse of data.first, then caches it in BillTypeSettings, so true becomes false.
 */
package app.settings2

suspend fun hideBorrowReturnSetter(data: Pair<*, *>) {
    val state = data.first as Boolean
    PrefsStore.setBoolean(
        PrefsStore.store,
        "key_bill_type_settings_hide_borrow_return",
        !state
    )
    BillTypeSettings.hideBorrowReturn = !state
}
