/*
 * Reads the cached current pager item from PrefsStore, defaulting to 1.
 */
package app.dashboard

import app.budget.PrefsStore
import app.budget.getInt

suspend fun loadCacheItem(): Int {
    return PrefsStore.getInt("key_cache_cur_item", 1)
}
