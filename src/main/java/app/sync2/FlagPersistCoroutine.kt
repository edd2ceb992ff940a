/*
 * Sets the holder's refreshing flag, saves the enabled value in preferences, then copies it into
 * ReminderHolder's shared cachedEnabled.
 */
package app.sync2

import app.budget.PrefsStore

/**
 * 更新启用标志并持久化更改。
 */
class FlagPersistCoroutine(
    private val holder: ReminderHolder,
    private val enabled: Boolean
) {
    suspend fun invoke() {
        holder.isRefreshing = true
        PrefsStore.putBoolean(PrefsStore.dataStore, "key_perset_202", enabled)
        ReminderHolder.cachedEnabled = enabled
    }
}
