package app.sync

import app.backup.getDataStore
import app.backup.readLong

// 读「上次更新检查时间」偏好
suspend fun readUpdateCheckTime(): Long {
    val dataStore = getDataStore()
    val key = "key_update_check_time"
    // Returns 0 until a check time has been saved.
    return readLong(dataStore, key, 0L)
}
