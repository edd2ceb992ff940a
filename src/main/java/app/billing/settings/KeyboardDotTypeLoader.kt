/*
 * Reads the stored keyboard dot type. The default passed is 1 when the locale equals Locale.CHINA,
 * and 0 otherwise.
 */
package app.billing.settings

import app.background.AppUtils
import app.backup.dataStore
import app.backup.readInt
import java.util.Locale

object KeyboardDotTypeLoader {
    suspend operator fun invoke(): Int {
        val def = if (AppUtils.getSafeLocale() == Locale.CHINA) 1 else 0
        return dataStore.readInt("key_bill_keyboard_dot_type", def)
    }
}
