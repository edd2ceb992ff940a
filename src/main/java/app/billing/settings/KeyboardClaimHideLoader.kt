/*
 * Reads the keyboard add-claim hide flag from the data store, passing false as fallback.
 */
package app.billing.settings

import app.backup.readBoolean

internal suspend fun loadKeyboardClaimHide(): Boolean {
    return app.backup.dataStore.readBoolean("key_keyboard_hide_add_claim", false)
}
