/*
 * Loads defaults on the IO dispatcher, updates the repository items with the cache total and that
 * result, then signals completion through onDone.
 */
package app.sync2

import app.binding.LazyValueSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadRebateTask(
    private val onDone: LazyValueSwitch,
    private val cache: BillViewModel2,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO, LoadDefaultsTask(cache, null))
        cache.repository.updateItems(cache.total, result)
        onDone.invoke()
    }
}
