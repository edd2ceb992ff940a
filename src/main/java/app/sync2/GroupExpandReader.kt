/*
 * Stores a per-account boolean recording whether an account's group is expanded. It can also run
 * as a coroutine body, where invoking it just calls save.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

class GroupExpandReader(
    private val accountId: Long,
    private val expanded: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** As a coroutine body for runBlocking (the assets tab's folder click). */
    constructor(accountId: Long, expanded: Boolean, continuation: kotlin.coroutines.Continuation<*>?) : this(accountId, expanded)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = save()

    suspend fun save() = dataStore.putBoolean("key_account_group_expand_$accountId", expanded)
}
