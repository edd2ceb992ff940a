/*
 * Reads the keyboard height scale, layout type and dot type one after another on the IO
 * dispatcher. It reports each one to the owning PickerFragment as a boolean selection.
 */
package app.billing.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyboardSettingsSequence(
    private val owner: PickerFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form PickerFragment launches: `new KeyboardSettingsSequence(this, null)`. */
    constructor(owner: PickerFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * Each read finishes before its setter runs, and each setter runs back in the caller's
     * context, not on IO.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val scaleFlag = withContext(Dispatchers.IO) { KeyboardHeightScaleLoader() }
        // This is true only for exactly 1.0f, so the 1.15f saved by
        // KeyboardScaleOnePointOneFiveApplier gives false.
        owner.setHeightSelection(scaleFlag == 1.0f)

        val layoutFlag = withContext(Dispatchers.IO) { KeyboardLayoutTypeLoader() }
        owner.setLayoutSelection(layoutFlag == 0)

        val dotFlag = withContext(Dispatchers.IO) { KeyboardDotTypeLoader() }
        owner.setDotSelection(dotFlag == 0)
    }
}
