/*
 * Reads the flag that hideUpdDebtSetter writes, giving false when nothing is stored.
 */
package app.settings2

suspend fun hideUpdDebtFlagLoader(): Boolean =
    PrefsStore.getBoolean(
        PrefsStore.store,
        "key_bill_type_settings_hide_upd_debt",
        defaultValue = false
    )
