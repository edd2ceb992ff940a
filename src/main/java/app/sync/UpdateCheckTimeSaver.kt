package app.sync

import app.backup2.getDataStore // the settings store, as the backup classes use it while the encrypted one is not in the build
import app.backup.putLong
import app.budget.PrefsStore.putLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 写「上次更新检查时间」偏好
internal suspend fun saveUpdateCheckTime(defaultTime: Long) = putLong(getDataStore(), "key_update_check_time", defaultTime)

/** Saves [time] as the last update check's time, as a coroutine block that callers launch. */
class UpdateCheckTimeSaver @JvmOverloads constructor(
    private val time: Long,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveUpdateCheckTime(time)
    }
}
