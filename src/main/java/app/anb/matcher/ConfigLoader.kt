/*
 * Decodes ANBConfig with the repository serializer from the same DataStore key that ConfigSaver
 * writes. Catching Throwable means any read or decode error yields ANBConfig.DEFAULT and is never
 * rethrown.
 */
package app.anb.matcher

import app.background.AppUtils
import app.backup.dataStore
import app.backup.readString

/**
 * ANB 配置加载器
 *
 * 从 DataStore 加载当前配置，
 * 读取或解析失败时使用默认配置。
 */
object ConfigLoader {

    suspend fun load(): ANBConfig {
        return try {
            AppUtils.getRepository().decodeFromString(
                ANBConfig.serializer(),
                dataStore.readString("a2ea15da32fbe41e8c48cfda9143045c", "")
            )
        } catch (e: Throwable) {
            ANBConfig.DEFAULT
        }
    }
}
