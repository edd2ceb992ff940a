package app.budget.ui

import app.backup.dataStore
import app.backup.readInt

/**
 * Returns 1 when no cached item index has been stored.
 */
internal suspend fun loadCacheItem() = dataStore.readInt("key_cache_cur_item", 1)

/**
 * The read above as the block that CarouselView hands to runBlocking
 * (`CacheItemLoader(2, null)`).
 */
class CacheItemLoader(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = loadCacheItem()
}
