package app.account2

import app.account.Account
import app.db.schema.Name

class DefaultLedgerCreator {
    suspend fun run() {
        // Ledger 1 is created only when missing, so reruns change nothing.
        if (!LedgerSync.hasLedger(1L)) {
            LedgerSync.saveLedgers(false,
                Account(1,  Name(title = getStringByName("title_default_ledger")))
            )
        }
    }
}
