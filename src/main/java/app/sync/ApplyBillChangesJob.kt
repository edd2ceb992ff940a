/*
 * When either flag is set, a bill of type 5 or 7 copies its currency and exchange rate onto every
 * bill that shares its group key.
 */
package app.sync

import app.account.Bill

internal suspend fun applyBillChanges(syncAny: Boolean, hasChanged: Boolean, bill: Bill) {
    if (!syncAny && !hasChanged) {
        return
    }
    if (bill.type == 5 || bill.type == 7) {
        val bills = LedgerRepository.fetchByName(bill.groupKey())
        repeat(bills.size) {
            bills[it].currency = bill.currency
            bills[it].exchangeRate = bill.exchangeRate
        }
        // All updated bills are written back in a single insert call.
        LedgerRepository.getRepository().insertBills(*bills.toTypedArray())
    }
}
