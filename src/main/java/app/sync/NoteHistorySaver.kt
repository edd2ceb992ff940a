/*
 * Merges one bill item into the history set stored for its note, matching by name, then encodes
 * the whole set as JSON and writes it under a key built from noteId; only the load is moved to the
 * IO dispatcher.
 */
package app.sync

import app.ledger.state.BillItemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.SetSerializer

class NoteHistorySaver(
    private val entry: BillItemHolder
) {

    suspend fun save() {
        val noteId = entry.noteId
        val name = entry.name

        // A blank name returns early, so nothing is loaded or written.
        if (name.isBlank()) return

        // 获取现有的历史记录
        val historySet = withContext(Dispatchers.IO) {
            NoteHistoryLoader(noteId).load()
        }.toMutableSet()

        // 查找是否存在同名的 BillItem
        val existingEntry = historySet.find { it.name == name }

        if (existingEntry != null) {
            // 已存在同名记录时，仅当新条目的 time 更大时以新条目替换它
            if (existingEntry.time < entry.time) {
                historySet.remove(existingEntry)
                historySet.add(entry)
            }
        } else {
            // 没有同名记录，则直接添加
            historySet.add(entry)
        }

        // 写回持久化
        val key = "key_note_histories_$noteId"
        PrefsStore.putString(
            PrefsStore.dataStore,
            key,
            JsonProvider.getJson().encodeToString(
                SetSerializer(BillItemHolder.serializer()),
                historySet
            )
        )
    }


}
