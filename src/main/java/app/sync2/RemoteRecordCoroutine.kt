/*
 * Reads the view model's preferences, then runs a CurrencyRecordTask with the given key and value
 * on the IO dispatcher. It suspends until the task finishes.
 */
package app.sync2

import app.sync.CurrencyRecordTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程，在 IO 线程执行货币记录任务。
 */
class RemoteRecordCoroutine(
    private val viewModel: ExchangeRateViewModel,
    private val recordKey: String,
    private val recordValue: String
) {
    suspend fun invoke() {
        viewModel.getPreferences()
        withContext(Dispatchers.IO) {
            CurrencyRecordTask(recordKey, recordValue).invoke()
        }
    }
}
