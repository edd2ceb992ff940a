/*
 * Writes !data.first first, so a throwing write leaves BillTypeSettings.hideTransfer untouched.
 */
package app.settings2

suspend fun hideTransferSetter(data: Pair<*, *>) {
    val state = data.first as Boolean
    PrefsStore.setBoolean(
        PrefsStore.store,
        "key_bill_type_settings_hide_transfer",
        !state
    )
    BillTypeSettings.hideTransfer = !state
}
