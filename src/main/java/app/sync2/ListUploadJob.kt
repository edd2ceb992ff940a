/*
 * Loads cached rates on the IO dispatcher and stores them with the view model's timestamp through
 * cacheLedgerCategories. It then calls onDone, which runs only if both earlier steps complete
 * without throwing.
 */
package app.sync2

import app.db.support.ValueProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListUploadJob(
    private val onDone: ValueProvider,
    private val syncConfig: CurrencyViewModel,
) {
    suspend fun run() {
        val list = withContext(Dispatchers.IO, LoadCachedRates(syncConfig, null))
        val data = syncConfig.getRepository()
        val timestamp = syncConfig.getTimestamp()
        data.cacheLedgerCategories(timestamp, list)
        onDone.invoke()
    }
}
