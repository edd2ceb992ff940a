package app.sync

import app.db.schema.Name
import app.account.Account
import app.setup.StringUtils

class DefaultLedgerInitJob {
    suspend fun invokeSuspend() {
        val hasDefaultLedger = LedgerCache.hasLedger(1L)
        // Account 1 is inserted only when absent, so later runs insert nothing.
        if (!hasDefaultLedger) {
            val ledgers = arrayOf(Account(1L, Name(null, StringUtils.localized("title_default_ledger"), 1), 0L, null, 56))
            LedgerCache.insertLedgers(false, ledgers)
        }
    }
}
