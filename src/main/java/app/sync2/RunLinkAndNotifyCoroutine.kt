package app.sync2

import app.binding.LambdaRunnable
import app.bill2.Bill
import kotlinx.coroutines.withContext

suspend fun runLinkAndNotifyCoroutine(
    parent: LambdaRunnable,
    entry: Bill,
    listener: SettingsViewModel6,
    isRefund: Boolean,
) {
    withContext(C6.M_2.b) {
        linkBillsCoroutine(entry, listener, isRefund)
    }.apply {
        // The parent runs only after linking has finished.
        parent.invoke()
    }
}
