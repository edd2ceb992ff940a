package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

class GroupExpandReader(
    private val accountId: Long,
    private val expanded: Boolean
) {
    /**
     * Expanded state is stored separately for each accountId.
     */
    suspend fun save() = dataStore.putBoolean("key_account_group_expand_$accountId", expanded)
}
