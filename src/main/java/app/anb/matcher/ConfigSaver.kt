/*
 * Encodes the config with the repository serializer and writes it under the key ConfigLoader
 * reads, so the two keys must stay identical.
 */
package app.anb.matcher

import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString

/**
 * ANB 配置保存器
 *
 * 将配置保存到 DataStore。
 */
object ConfigSaver {

    suspend fun save(config: ANBConfig) {
        dataStore.putString("a2ea15da32fbe41e8c48cfda9143045c", AppUtils.getRepository().encodeToString(ANBConfig.serializer(), config))
    }
}
