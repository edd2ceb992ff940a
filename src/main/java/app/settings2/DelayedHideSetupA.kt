/*
 * Saves 1.15f as the bill keyboard height scale through KeyboardSettingsFragment.stateMutex.
 */
package app.settings2

internal suspend fun DelayedHideSetupA() {
    KeyboardSettingsFragment.stateMutex.saveBillKeyboardHeightScale(1.15f)
}
