package app.sync2

import app.backup.dataStore
import app.backup.putInt

class ThemeModeSaver(private val mode: Int) {
    suspend operator fun invoke() {
        // 1. 先落到主存储，再同步到 App 级缓存
        dataStore.putInt("key_theme_mode", mode)
        ThemeSettings.themeMode = mode
        ThemeSettings.themeState.applyNightMode(mode)
    }
}
