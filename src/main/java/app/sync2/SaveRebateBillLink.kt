/*
 * Saves the bill first. If the record has a repeat rule, that rule is linked to the new id as
 * "rebate_bill_link_" plus the id and saved, and its id is returned; otherwise the result is null.
 */
package app.sync2

import app.account.BillAccount
import app.account2.LedgerCategoryStore
import app.bill2.BillRecord3

suspend fun saveRebateBillLink(
        bill: BillAccount,
        record: BillRecord3,
        managerLazy: Lazy<LedgerCategoryStore>,
    ): Long? {
        val currentId: LedgerCategoryStore = managerLazy.value
        val billId = currentId.saveBill(bill)
        val update = record.repeatRule ?: return null
        update.billLink = "rebate_bill_link_" + billId
        return managerLazy.value.saveBill(update)
}
