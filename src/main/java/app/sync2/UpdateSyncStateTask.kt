/*
 * Saves a copy of the cached bill with remoteId replaced, calling copyFrom with the original
 * first, and returns early when nothing is cached.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

/**
 * 后台任务：以新的 remoteId 复制并保存当前账单
 */
suspend fun CoroutineScope.updateSyncStateTask(repository: CacheViewModel, tag: String) {
    val bill = repository.cacheRepository ?: return
    val flow = repository.pageSizeFlow.value
    val bill2 = bill.copy(remoteId = tag)
    bill2.copyFrom(bill)
    flow.saveDailyItem(bill2)
}
