package app.sync

import app.backup2.getDataStore // the settings store, as the backup classes use it while the encrypted one is not in the build
import app.backup.readLong
import app.budget.PrefsStore.readLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 读「上次更新检查时间」偏好
suspend fun readUpdateCheckTime(): Long {
    val dataStore = getDataStore()
    val key = "key_update_check_time"
    // Returns 0 until a check time has been saved.
    return readLong(dataStore, key, 0L)
}

/** Reads the last update check's time, as a coroutine block that callers run (runBlocking). */
class UpdateCheckTimeReader @JvmOverloads constructor(
    kind: Int = 2,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = readUpdateCheckTime()
}
