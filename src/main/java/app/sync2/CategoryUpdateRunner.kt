/*
 * Builds a note-history entry from the request's host and a key made from both categories, then
 * passes it to syncHistory. It returns Unit after the call, or null when forced is set.
 */
package app.sync2

import app.account2.NoteHistoryAccess
import app.bill2.AccountDetailNote
import app.bill2.NoteHistory

private class CategoryUpdateRunner(
    private val forced: Boolean,
    private val request: AccountDetailNote,
    private val firstCategory: String,
    private val secondCategory: String,
    private val categoryProvider: Lazy<NoteHistoryAccess>,
) {
    suspend operator fun invoke(): Any? {
        if (forced) {
            return null
        }
        // A blank host becomes null, so the elvis returns null and nothing is passed on; for
        // example, a host of "  " is skipped.
        val host = if (request.host.isBlank()) {
            null
        } else {
            request.host
        } ?: return null
        val service = categoryProvider.value
        val categoryKey = NoteHistory.categoryKey(firstCategory, secondCategory)
        service.syncHistory(NoteHistory(host, categoryKey))
        return Unit
    }

}
