/*
 * Loads three keyboard values one at a time on Dispatchers.IO. It sets a selection to true when
 * height scale is 1.0f, layout type is 0 and dot type is 0.
 */
package app.settings2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ToggleSequenceRunner(fragment: KeyboardSettingsFragment) {
    // The fragment setters run after withContext returns to the caller's context.
    fragment.setHeightSelection(withContext(Dispatchers.IO) { HeightScaleLoader() } == 1.0f)
    fragment.setLayoutSelection(withContext(Dispatchers.IO) { LayoutTypeLoader() } == 0)
    fragment.setDotSelection(withContext(Dispatchers.IO) { DotTypeLoader() } == 0)
}
