package app.sync2

import app.backup.dataStore
import app.backup.readLong
import kotlinx.coroutines.CoroutineScope

class AccountIdCacheCoroutine : suspend (CoroutineScope) -> Any? {

    /**
     * The result is returned as Any?, so callers must cast it back to Long.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Read the cached account id, 1 being the default
        return dataStore.readLong(
            "key_anb_account_id_cache",
            1L
        )
    }
}
