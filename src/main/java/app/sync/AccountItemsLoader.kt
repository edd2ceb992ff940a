/*
 * Filters the current bills snapshot down to this account and passes those and all bills to
 * LedgerRepository.collectRelatedBills.
 */
package app.sync

import app.bill.DatabaseProvider

class AccountItemsLoader(private val accountId: String) {

    suspend fun load() {
        val allItems = DatabaseProvider.billsState().value
        val accountItems = allItems.filter {
            it.accountId == accountId
        }
        LedgerRepository.collectRelatedBills(
            accountItems = accountItems,
            allItems = allItems
        )
    }
}
