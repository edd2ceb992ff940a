package app.sync2

import app.bill2.CategoryStateHolder
import app.model.SettingItem
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the view model's state once: its setting rows go into the first group, the other three
 * groups stay empty.
 */
class SettingsViewModel3Loader(private val owner: SettingsViewModel3) {

    suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val items = owner.loadSettingItems() as List<SettingItem>
        owner.stateFlow.value = CategoryStateHolder(items, emptyList(), emptyList(), emptyList())
    }
}
