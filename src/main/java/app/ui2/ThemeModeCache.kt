package app.ui2

import app.backup.dataStore
import app.backup.readInt
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The theme mode the S screens apply in BaseActivity.onCreate (stored under "key_theme_mode",
 * 2 when never set; 3 picks the second pair of themes). Read once, then cached; a theme change
 * event (ThemeEventHandler) stores the new mode here before the activity is recreated.
 */
object ThemeModeCache {
    @JvmField
    var cachedThemeMode: Int? = null

    @JvmStatic
    fun getCachedMode(): Int {
        val value = cachedThemeMode
        if (value != null) return value
        // The first call blocks the calling thread until the mode is read.
        val mode = runBlocking(EmptyCoroutineContext) { dataStore.readInt("key_theme_mode", 2) }
        cachedThemeMode = mode
        return mode
    }
}
