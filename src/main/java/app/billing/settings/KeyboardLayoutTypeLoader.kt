/*
 * Reads the stored keyboard layout type, passing 0 as the default.
 */
package app.billing.settings

import app.backup.dataStore
import app.backup.readInt

object KeyboardLayoutTypeLoader {
    suspend operator fun invoke(): Int = dataStore.readInt("key_bill_keyboard_lyt_type", 0)
}
