/*
 * A suspend lambda over a coroutine scope that saves keyboard layout type 0 via
 * PickerFragment.ITEM_DIFF.
 */
package app.billing.settings

class KeyboardFlagZeroApplier(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        PickerFragment.ITEM_DIFF.saveBillKeyboardLytType(0)
    }
}
