/*
 * Saves the bill through the lazily created store and returns the id that saveBill gives back.
 */
package app.sync2

import app.account.BillAccount
import app.account2.LedgerCategoryStore

suspend fun loadSettingsValue(bill: BillAccount, managerLazy: Lazy<LedgerCategoryStore>): Any? {
    val manager: LedgerCategoryStore = managerLazy.value
    val id = manager.saveBill(bill)
    return id
}
