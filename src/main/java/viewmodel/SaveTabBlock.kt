package viewmodel

import app.settings.TabIconIndexSaver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that SettingsFragment.selectTab launches to store the chosen bottom-navigation
 * icon style (key_main_tab_icon_ids_index). The completion argument is the one the caller passes
 * when it builds the block (always null there); the launch supplies its own.
 */
class SaveTabBlock(private val index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TabIconIndexSaver(index)()
    }
}
