/*
 * Runs the bill-linking split on Dispatchers.IO, then invokes the parent callback back on the
 * caller's context once it completes.
 */
package app.sync2

import app.binding.LambdaRunnable
import app.bill2.Bill
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun runLinkAndNotifyCoroutine(
    parent: LambdaRunnable,
    entry: Bill,
    listener: LedgerRowViewModel,
    isRefund: Boolean,
) {
    withContext(Dispatchers.IO) {
        linkBillsCoroutine(entry, listener, isRefund)
    }.apply {
        parent.invoke()
    }
}
