/*
 * Finds the first account whose display name matches a prefix chosen by the queue's mode, stores
 * that account's id on the queue, and passes the account's name to the callback.
 */
package app.sync2
import app.calendar.util.ViewUtils


import app.setup.StringMatcher
import app.account2.AccountRepository
import app.ui.TextBinder

suspend fun invoiceLookup(source: PendingQueue, callback: TextBinder): Any? {
    val accounts = AccountRepository.loadAllAccounts()
    // Picks the first account whose name matches the prefix for the current mode
    val matched = accounts.find { account ->
        val name = account.name.displayName()
        val prefix = when (source.mode) {
            1 -> ViewUtils.getStringSafe(2131886362, "", *arrayOf<Any>())
            2 -> ViewUtils.getStringSafe(2131886358, "", *arrayOf<Any>())
            else -> ""
        }
        StringMatcher.matches(name, prefix, false)
    }
    // Falls back to id 1 when no account matches.
    var targetId = 1L
    if (matched != null) {
        targetId = matched.id
    }
    // The id is written to the queue even when it is the fallback 1.
    source.accountId = targetId
    val displayName = AccountRepository.getAccountName(targetId)
    callback.invoke(displayName)
    return Unit
}
