/*
 * Collects the stored main tab icon index (default 0), with upstream work on IO, into a
 * ColorPaletteSelection for the palette fragment. load suspends while the flow runs.
 */
package app.settings

import app.backup.dataStore
import app.backup.intFlow
import app.settings.ColorPaletteSelection as ScreenUpdater
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class MainTabIconsLoader(
    private val mainViewModel: ColorPaletteFragment
) {
    suspend fun load() {
        dataStore.intFlow("key_main_tab_icon_ids_index", 0)
            .flowOn(Dispatchers.IO)
            .collect(ScreenUpdater(24, mainViewModel))
    }
}
