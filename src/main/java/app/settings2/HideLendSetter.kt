/*
 * Writes the negated Boolean from data.first, then caches it; data.second is never read.
 */
package app.settings2

suspend fun hideLendSetter(data: Pair<*, *>) {
    val state = data.first as Boolean
    PrefsStore.setBoolean(
        PrefsStore.store,
        "key_bill_type_settings_hide_lend",
        !state
    )
    BillTypeSettings.hideLend = !state
}
