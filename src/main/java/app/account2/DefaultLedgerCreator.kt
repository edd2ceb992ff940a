/*
 * Creates ledger 1 with the localized default-ledger title when the aliased store reports it
 * missing; otherwise it does nothing.
 */
package app.account2

import app.account.Account
import app.db.schema.Name
import app.account2.DefaultLedgerStore as LedgerSync
import app.calendar.util.ViewUtils.Companion.getStringByName

class DefaultLedgerCreator {
    suspend fun run() {
        if (!LedgerSync.hasLedger(1L)) {
            LedgerSync.saveLedgers(false,
                Account(1,  Name("", getStringByName("title_default_ledger")), 0)
            )
        }
    }
}
