/*
 * Builds a DataStore key from the dialog's categoryKey, reads its string flow, and wraps it with
 * I_2.
 */
package app.dialog

import F6.I_2
import app.budget.PrefsStore as DataStoreKt
import app.widget.ThemeCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class NoteHistoryLoader(
    val owner: SearchNoteDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = owner.categoryKey
        val flow = DataStoreKt.stringFlow(DataStoreKt.dataStore, "key_note_histories_$key")
        val mapped = I_2(flow, 4)
        // flowOn moves only the upstream to IO; ThemeCollector(6, owner) still receives values in
        // the caller's context.
        val result = mapped.flowOn(Dispatchers.IO)
        result.collect(ThemeCollector(6, owner))
    }
}
