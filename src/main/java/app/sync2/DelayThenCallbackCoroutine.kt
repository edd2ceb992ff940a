/*
 * Passes delayMillis to the ledger repository's removeBill, then invokes onDone when it is
 * non-null.
 */
package app.sync2

internal suspend fun delayThenCallbackCoroutine(store: ActionStore, delayMillis: Long, onDone: (() -> Unit)?) {
    val repository = store.ledgerRepository
    repository.removeBill(delayMillis)
    onDone?.invoke()
}
