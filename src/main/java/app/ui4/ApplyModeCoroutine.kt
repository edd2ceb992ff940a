/*
 * Applies the given mode to the shared settings; a null mode throws.
 */
package app.ui4

import app.sync2.SettingsViewModel3

val applyModeCoroutine : suspend (Int?) -> Unit = { mode ->
    SettingsViewModel3.settings.applyPreference(mode!!, false)
}
