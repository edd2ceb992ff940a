/*
 * Records a settlement in the note history, tagging the bill's note lend_return for income and
 * borrow_return otherwise.
 */
package app.sync2

import app.account2.NoteHistoryAccess

internal suspend fun settleLoan(vm: SettingsViewModel6, isIncome: Boolean, bill: Bill3) {
    val history = NoteHistoryAccess
    val state = createNoteState(bill.note, if (isIncome) "lend_return" else "borrow_return")
    history.syncHistory(state)
}
