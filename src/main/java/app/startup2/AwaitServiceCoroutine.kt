/*
 * Suspending call that only delegates to LedgerRepository.syncCategories().
 */
package app.startup2

import app.sync.LedgerRepository

suspend fun awaitService() {
    LedgerRepository.syncCategories()
}
