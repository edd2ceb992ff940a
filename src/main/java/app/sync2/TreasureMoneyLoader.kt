package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.backup.putBoolean
import app.backup.readBoolean

/** The stored show-amounts flag; amounts show until false is stored. */
suspend fun readShowMoney(): Boolean = app.backup.dataStore.readBoolean("key_treasure_show_money", true)

/** Reads the stored show-amounts flag (key_treasure_show_money; true when unset). */
class TreasureMoneyLoader(private val arity: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = readShowMoney()
}

/** The same flag, as the assets tab's show/hide button reads it before toggling. */
class HiddenFlagLoader(private val arity: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = readShowMoney()
}

/** Stores the show-amounts flag the assets tab's button has toggled to. */
class SaveHiddenAction(private val show: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.backup.dataStore.putBoolean("key_treasure_show_money", show)
    }
}
