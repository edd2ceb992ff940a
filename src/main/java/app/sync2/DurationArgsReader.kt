/*
 * Reads a per-date setting stored as JSON in the data store, keyed by the view model's
 * selectedDate, and decodes it into an Int paired with a Long range.
 */
package app.sync2

import app.background.AppUtils
import app.backup.dataStore
import app.backup.readString
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

class DurationArgsReader(private val source: SummaryViewModel) {
    
    suspend fun read(): Pair<Int, Pair<Long, Long>> {
        // Any failure while reading or decoding yields the default of 3 paired with 0 to
        // Long.MAX_VALUE.
        return runCatching {
            val json = AppUtils.repository
            val content = dataStore.readString("key_account_select_duration_args_" + source.selectedDate, "")
            json.decodeFromString(
                PairSerializer(
                    Int.serializer(), PairSerializer(
                        Long.serializer(), Long.serializer()
                    )
                ), content
            )
        }.getOrDefault(3 to (0L to Long.MAX_VALUE))
    }
}
