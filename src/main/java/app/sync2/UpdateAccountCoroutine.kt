/*
 * Replaces the original currency code with the account's new code in the ledger records for this
 * book and the selected month, on the Default dispatcher. When the two codes are equal, nothing is
 * written.
 */
package app.sync2

import app.ledger.state.SyncEntity
import app.sync.LedgerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CurrencyViewModel.updateAccountCoroutine(account: SyncEntity) {
    val month = selectedMonth()
    val bookId = bookId
    val originalCode = account.originalCode
    val code = account.code
    // Records only need rewriting when the currency actually changed.
    if (originalCode != code) {
        val dao = LedgerRepository.dao()
        withContext(Dispatchers.Default) {
            dao.replaceCurrency(bookId, month, originalCode, code)
        }
    }
}
