/*
 * Passes a note-history entry with the key "transfer" for the request's host to syncHistory. It
 * returns null without calling when forced is set or the host is blank, and Unit otherwise.
 */
package app.sync2

import app.account2.NoteHistoryAccess
import app.bill2.AccountDetailNote
import app.bill2.NoteHistory

private class TransferCheckRunner(
    private val forced: Boolean,
    private val request: AccountDetailNote,
    private val provider: Lazy<NoteHistoryAccess>,
) {
    suspend operator fun invoke(): Any? {
        if (forced) {
            return null
        }
        val host = if (request.host.isBlank()) {
            null
        } else {
            request.host
        } ?: return null
        val service = provider.value
        service.syncHistory(NoteHistory(host, "transfer"))
        return Unit
    }

}
