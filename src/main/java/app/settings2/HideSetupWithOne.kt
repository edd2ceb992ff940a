/*
 * Saves 1 as the bill keyboard layout type through KeyboardSettingsFragment.stateMutex.
 */
package app.settings2

internal suspend fun HideSetupWithOne() {
    KeyboardSettingsFragment.stateMutex.saveBillKeyboardLayoutType(value = 1)
}
