/*
 * Turns a bill's non-blank remark into a note history entry, marked "lend" for type 5 or "borrow"
 * for type 7, and inserts it. Returns Unit when inserted, or null for a blank remark or another
 * type.
 */
package app.sync2

import app.ledger.state.BillInfo
import app.bill.state.NoteHistoryItem
import app.note.NoteHistoryFactory

internal suspend fun lendBorrowCoroutine(info: BillInfo, holder: ReminderHolder): Any? {
    val text = info.remark
    if (text.isBlank()) {
        return null
    }
    val item: NoteHistoryItem? = when (info.type) {
        5 -> NoteHistoryFactory.create(text, "lend")
        7 -> NoteHistoryFactory.create(text, "borrow")
        else -> null
    }
    if (item == null) {
        return null
    }
    val value = holder.noteHistoryRepository
    value.insert(item)
    return Unit
}
