/*
 * Turns a transfer's non-blank note into a lend or borrow history entry and stores it. It returns
 * Unit when stored, and null otherwise.
 */
package app.sync2

import app.account2.NoteHistoryAccess
import app.bill2.BillRecord3
import app.parse.NoteParser
import kotlinx.coroutines.CoroutineScope

class LendBorrowSyncTask(
    private val transfer: BillRecord3,
    private val owner: LedgerViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        val parsed = transfer.note.takeUnless { it.isBlank() } ?: return null

        // Type 5 parses as "lend" and 7 as "borrow". Any other type, or a null parse, returns
        // before storing.
        val note = when (transfer.type) {
            5 -> NoteParser.parse(parsed, "lend")
            7 -> NoteParser.parse(parsed, "borrow")
            else -> null
        } ?: return null

        NoteHistoryAccess.storeHistory(note)
        return Unit
    }
}
