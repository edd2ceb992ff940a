/*
 * Serializes the sort-index map to JSON and stores it under the same key the loader reads.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putString
import app.background.AppUtils
import kotlinx.serialization.encodeToString

suspend fun saveSortIndexesCoroutine(entry: LinkedHashMap<String, Int>) =
    dataStore.putString(
        "key_save_money_sort_indexes",
        AppUtils.getJson().encodeToString(entry)
    )
