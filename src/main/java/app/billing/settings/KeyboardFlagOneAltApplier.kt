/*
 * A suspend lambda over a coroutine scope that saves keyboard dot type 1 via
 * PickerFragment.ITEM_DIFF.
 */
package app.billing.settings

class KeyboardFlagOneAltApplier(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        PickerFragment.ITEM_DIFF.saveBillKeyboardDotType(1)
    }
}
