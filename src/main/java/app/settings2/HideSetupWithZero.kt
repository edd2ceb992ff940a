/*
 * Saves 0 as the bill keyboard layout type through KeyboardSettingsFragment.stateMutex.
 */
package app.settings2

internal suspend fun HideSetupWithZero() {
    KeyboardSettingsFragment.stateMutex.saveBillKeyboardLayoutType(value = 0)
}
