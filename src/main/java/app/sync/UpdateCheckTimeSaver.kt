package app.sync

import app.backup.getDataStore
import app.backup.putLong

// 写「上次更新检查时间」偏好
internal suspend fun saveUpdateCheckTime(defaultTime: Long) = putLong(getDataStore(), "key_update_check_time", defaultTime)
