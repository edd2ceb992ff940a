/*
 * Collects the custom first-category string from the settings store on the IO dispatcher, skipping
 * nulls, and passes each value to a ThemeCollector for the owner.
 */
package app.sync2

import app.backup.dataStore
import app.backup.stringFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class LoadCustomCategoriesJob(
    private val owner: BillListViewModel3,
) {
    suspend fun run() {
        owner.getDao()
        val flow = dataStore.stringFlow("key_tag_custom_fst_categories")
        flow.filterNotNull().flowOn(Dispatchers.IO).collect(ThemeCollector(owner))
    }
}
