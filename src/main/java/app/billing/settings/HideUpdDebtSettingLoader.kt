/*
 * Reads the stored hide-update-debt flag, passing false as its default value.
 */
package app.billing.settings

import app.backup.dataStore
import app.backup.readBoolean

object HideUpdDebtSettingLoader {
    suspend operator fun invoke(): Boolean =
        dataStore.readBoolean("key_bill_type_settings_hide_upd_debt", false)
}
