/*
 * Collects the non-empty isSplit maps of the given bills and stores every key-value pair as a tag
 * entry in one insertAll call.
 */
package app.sync

import app.model.ModelBill
import app.model.TagEntry
import kotlinx.coroutines.CoroutineScope

class ExtraMapCollector(private val bills: List<ModelBill>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val candidates = mutableListOf<Map<String, String>>()
        for (bill in bills) {
            val m = bill.isSplit
            if (!m.isNullOrEmpty()) candidates += m
        }
        val entries = mutableListOf<TagEntry>()
        for (map in candidates) {
            // Entries of one map share the map's hash code
            val count = map.hashCode()
            for ((key, value) in map) {
                entries += TagEntry(key = key, value = value, count = count)
            }
        }
        CurrencyRepository.tagEntryDao.insertAll(entries)
    }
}
