package app.settings

import app.backup.dataStore
import app.backup.readString
import app.sidesheet.SideSheetHelper
import app.util.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class TabNamesLoader {
    suspend fun load(): Any? {
        // A decode failure yields cached entries 5, 4, 1, 2; that list is built even on success,
        // so it needs six or more entries.
        return runCatching {
            AppUtils.getRepository().decodeFromString(
                ListSerializer(String.serializer()),
                dataStore.readString("1c6fd6ed90dc3e8b589df61bacc62568", "")
            )
        }.getOrDefault(
            listOf(
                SideSheetHelper.getCachedList()[5],
                SideSheetHelper.getCachedList()[4],
                SideSheetHelper.getCachedList()[1],
                SideSheetHelper.getCachedList()[2]
            )
        )
    }
}
