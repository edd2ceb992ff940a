/*
 * Saves 1 as the bill keyboard dot type through KeyboardSettingsFragment.stateMutex.
 */
package app.settings2

internal suspend fun HideSetupFlagOne() {
    KeyboardSettingsFragment.stateMutex.saveBillKeyboardDotType(1)
}
