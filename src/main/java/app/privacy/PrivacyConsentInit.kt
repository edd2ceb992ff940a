/*
 * Resets the data in LedgerCategoryStore, and does nothing else.
 */
package app.privacy

import app.account2.LedgerCategoryStore

class PrivacyConsentInit {
    suspend fun run() {
        LedgerCategoryStore.resetData()
    }
}
