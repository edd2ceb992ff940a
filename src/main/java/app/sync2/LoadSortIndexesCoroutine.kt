package app.sync2

import app.backup.dataStore
import app.backup.readString
import app.background.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString

suspend fun loadSortIndexesCoroutine(scope: CoroutineScope) =
    runCatching {
        // Any failure reading or decoding the stored map yields an empty map instead of throwing.
        AppUtils.getJson().decodeFromString<MutableMap<String, Int>>(
            dataStore.readString("key_save_money_sort_indexes", "")
        )
    }.getOrDefault(emptyMap())
