package app.sync2

import app.backup.dataStore
import app.backup.readString
import app.background.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

suspend fun loadSortIndexesCoroutine(scope: CoroutineScope) =
    runCatching {
        // Any failure other than cancellation while reading or decoding the stored map yields an empty map instead of throwing.
        AppUtils.getJson().decodeFromString<MutableMap<String, Int>>(
            dataStore.readString("key_save_money_sort_indexes", "")
        )
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyMap())
