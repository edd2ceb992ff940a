/*
 * Seeds bill tags built from the given bills on first run, then calls DatabaseProvider.prepare
 * once seeding is done.
 */
package app.sync

import app.bill.DatabaseProvider
import app.model.ModelBill
import kotlinx.coroutines.CoroutineScope

class BillSyncTask(private val items: ArrayList<ModelBill>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val existing = BillTagRepository.getTags()
        // Seed only when no tags exist yet
        if (existing.isNotEmpty()) return
        val seeds = BillTagRepository.buildCategories(items).toTypedArray()
        BillTagRepository.insertTags(*seeds)
        // This line is reached only after seeding, so prepare is also skipped when tags already
        // exist.
        DatabaseProvider.prepare()
    }
}
