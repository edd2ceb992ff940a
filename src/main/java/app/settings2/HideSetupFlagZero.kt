/*
 * Saves 0 as the bill keyboard dot type through KeyboardSettingsFragment.stateMutex.
 */
package app.settings2

internal suspend fun HideSetupFlagZero() {
    KeyboardSettingsFragment.stateMutex.saveBillKeyboardDotType(0)
}
