package app.sync

import app.database.migration.AccountName
import app.model.Ledger
import app.setup.StringUtils

class DefaultLedgerInitJob {
    suspend fun invokeSuspend() {
        val hasDefaultLedger = LedgerCache.hasLedger(1L)
        // Ledger 1 is inserted only when absent, so later runs insert nothing.
        if (!hasDefaultLedger) {
            val ledgers = arrayOf(Ledger(1L, AccountName(null, StringUtils.localized("title_default_ledger"), 1), 0L, null, 56))
            LedgerCache.insertLedgers(false, ledgers)
        }
    }
}
