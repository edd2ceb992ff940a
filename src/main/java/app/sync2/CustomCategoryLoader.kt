/*
 * Loads the stored custom category string from PrefsStore, passes it through K6.F_2, and hands
 * each value to ActionCallback for store. flowOn moves only the upstream work to IO, and collect
 * suspends until the flow completes.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CustomCategoryLoader(
    private val store: RebateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.prefsRepository()
        val categories = PrefsStore.stringFlow(PrefsStore.dataStore, "key_tag_custom_fst_categories")
        K6.F_2(categories, 6)
            .flowOn(Dispatchers.IO)
            .collect(ActionCallback(store, 29))
    }
}
