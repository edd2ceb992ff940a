package app.sync

import app.backup.getDataStore
import app.backup.putLong

// 按 key 写 Long 偏好(通用 key-value 写入)轻包装
internal suspend fun saveLongPref(defaultTime: Long) = putLong(getDataStore(), "5be92e8bf61086284f76411d8fd08083", defaultTime)
