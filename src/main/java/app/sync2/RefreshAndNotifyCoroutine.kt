/*
 * Runs ReturnLinkCoroutine on the IO dispatcher and calls onComplete only after it finishes.
 */
package app.sync2

import app.ledger.state.Bill
import app.binding.TaskDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行刷新，完成后回调通知。
 */
class RefreshAndNotifyCoroutine(
    private val onComplete: TaskDispatcher,
    private val sessionSource: Bill,
    private val viewModel: DataViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            ReturnLinkCoroutine(sessionSource, viewModel, forceRefresh).invoke()
        }
        // This call sits outside withContext, so the callback runs on the caller's dispatcher. If
        // the refresh throws, the callback is skipped.
        onComplete.invoke()
    }
}
