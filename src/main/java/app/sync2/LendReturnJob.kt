/*
 * Builds a note for the bill's account, tagged lend_return when lending and borrow_return
 * otherwise, and has the note repository sync it.
 */
package app.sync2

import app.ledger.state.Bill
import sql.SqlUtils

class LendReturnJob(
    private val repository: ItemsViewModel,
    private val lend: Boolean,
    private val bill: Bill,
) {
    suspend fun run() {
        val settingsRepo = repository.noteRepository
        val type = if (lend) SqlUtils.noteOf(bill.account, "lend_return") else SqlUtils.noteOf(bill.account, "borrow_return")
        settingsRepo.syncNote(type)
    }
}
