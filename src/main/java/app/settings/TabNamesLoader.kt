/*
 * Returns the saved tab names as a list of strings, decoded by the repository's decoder. Any
 * exception while reading or decoding yields a fallback of four entries from the cached
 * OtherMoneyKeys list, at indices 5, 4, 1 and 2.
 */
package app.settings

import app.backup.dataStore
import app.backup.readString
import app.money.OtherMoneyKeys as SideSheetHelper
import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TabNamesLoader() : suspend (CoroutineScope) -> Any? {
    /** The key sheet's start of the load (RepaySelectorFragment runs it blocking). */
    constructor(kind: Int, continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope): Any? = load()

    suspend fun load(): Any? {
        // The getOrDefault argument is built before the result is checked. The cached list must
        // therefore hold at least six entries even when decoding succeeds, or indexing throws
        // outside runCatching.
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
