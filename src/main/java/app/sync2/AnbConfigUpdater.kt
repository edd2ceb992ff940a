package app.sync2

import app.anb.matcher.ANBConfig
import app.backup.dataStore
import app.backup.putLong
import app.backup.readLong
import app.background.AppUtils as AppHelpers
import app.budget.PrefsStore.putLong
import app.budget.PrefsStore.readLong
import app.net.ApiHost
import com.drake.net.Net
import java.util.concurrent.TimeUnit

class AnbConfigUpdater {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        // 1. 距上次更新不足 3 天则跳过
        if (now - readLong(dataStore, "key_anb_config_update_time", 0L) < TimeUnit.DAYS.toMillis(3L)) return
        runCatching {
            // 2. 拉取并解析远程配置
            ApiHost.apply()
            val body = Net.get(AppHelpers.resolvePath("L2NvbmZpZy9hbmI")).execute<String>()
            ANBConfig.update(AppHelpers.json().decodeFromString(ANBConfig.serializer(), body))
        }.onSuccess {
            // 3. 记录本次更新时间
            putLong(dataStore, "key_anb_config_update_time", System.currentTimeMillis())
        }.onFailure {
            // 4. 失败时回退更新时间，下次即可重试
            putLong(
                dataStore,
                "key_anb_config_update_time",
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7L) + TimeUnit.MINUTES.toMillis(10L),
            )
        }
    }
}
