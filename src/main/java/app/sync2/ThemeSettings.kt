package app.sync2

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import app.ui2.ThemeModeCache
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The theme mode as ThemeModeSaver keeps it after storing "key_theme_mode": [themeMode] is the
 * cached mode the S screens read at start (ThemeModeCache), and [themeState] applies the mode as
 * AppCompat's night mode (0 light, 1 dark, 2 follow the system, 3 the light second theme pair).
 */
object ThemeSettings {
    @JvmStatic
    var themeMode: Int?
        get() = ThemeModeCache.cachedThemeMode
        set(value) {
            ThemeModeCache.cachedThemeMode = value
        }

    @JvmField
    val themeState: NightModeState = NightModeState()

    class NightModeState {
        /** Unknown modes change nothing; the night mode is only set when it differs. */
        fun applyNightMode(mode: Int) {
            val nightMode = when (mode) {
                0 -> AppCompatDelegate.MODE_NIGHT_NO
                1 -> AppCompatDelegate.MODE_NIGHT_YES
                2 -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                3 -> AppCompatDelegate.MODE_NIGHT_NO
                else -> return
            }
            if (nightMode == AppCompatDelegate.getDefaultNightMode()) return
            // Set on the main thread only (it recreates the open activities); other threads hand it off.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AppCompatDelegate.setDefaultNightMode(nightMode)
            } else {
                Handler(Looper.getMainLooper()).post { AppCompatDelegate.setDefaultNightMode(nightMode) }
            }
        }
    }
}
