/*
 * Reads the stored keyboard height scale, passing 1.0 as the default.
 */
package app.billing.settings

import app.backup.dataStore
import app.backup.readFloat

object KeyboardHeightScaleLoader {
    suspend operator fun invoke(): Float = dataStore.readFloat("key_bill_keyboard_height_scale", 1.0f)
}
