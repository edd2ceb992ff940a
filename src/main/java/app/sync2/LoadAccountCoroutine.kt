/*
 * Passes the bill to the lazy repository's loadAccount and returns its result.
 */
package app.sync2

import app.account.Bill
import app.sync.LedgerRepository

suspend fun LoadAccountCoroutine(
    repository: Lazy<LedgerRepository>,
    bill: Bill,
) = repository.value.loadAccount(bill)
