/*
 * Stores the given index as the main tab icon index in the data store.
 */
package app.settings

import app.backup.dataStore
import app.backup.putInt

internal class TabIconIndexSaver(private val index: Int) {
    suspend operator fun invoke() =
        dataStore.putInt(
            "key_main_tab_icon_ids_index",
            index
        )
}
