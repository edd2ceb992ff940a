/*
 * Marks the card tips as shown by writing true through the app flags.
 */
package app.settings

import app.util3.AppUtils

class FlagSetter {
    suspend fun set() {
        AppUtils.flags.setCardTipsShownAsync(true)
    }
}
