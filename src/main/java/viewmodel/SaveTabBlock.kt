package viewmodel

import app.sync2.ThemeModeSaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that SettingsFragment.selectTab launches to store the chosen theme mode (the
 * four texts of the settings page are the theme modes 0..3; ThemeModeSaver stores key_theme_mode
 * and applies it). The completion argument is the one the caller passes when it builds the block
 * (always null there); the launch supplies its own.
 */
class SaveTabBlock(private val index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThemeModeSaver(index)()
    }
}
