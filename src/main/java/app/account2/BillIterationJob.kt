/*
 * Calls observeCategories once for each ledger id returned by loadAllLedgers.
 */
package app.account2

class BillIterationJob {
    suspend fun run() {
        LedgerSync.loadAllLedgers().forEach {
            LedgerCategoryStore.observeCategories(it.id)
        }
    }
}
