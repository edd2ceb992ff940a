/*
 * Reads the keyboard add-rebate hide flag from the data store, passing false as fallback, and
 * wraps that read in a suspend function type that a coroutine builder can run.
 */
package app.billing.settings

import app.backup.readBoolean

internal suspend fun loadKeyboardRebateHide(): Boolean {
    return app.backup.dataStore.readBoolean("key_keyboard_hide_add_rebate", false)
}

/** loadKeyboardRebateHide as a coroutine body, for runBlocking from Java. */
class KeyboardRebateHideLoader(private val arity: Int, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    /**
     * Calls loadKeyboardRebateHide anew on every invocation; the object caches no result.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = loadKeyboardRebateHide()
}
