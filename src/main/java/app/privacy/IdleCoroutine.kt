/*
 * Suspends while the cache manager removes its stale cache files.
 */
package app.privacy

import app.backup2.CacheManager

internal suspend fun IdleCoroutine() {
    CacheManager.instance.cleanStaleCacheFiles()
}
