/*
 * Saves an entry built from the bill entry: only cash-advance bills pass their own bill id (others
 * pass 0), and cc chooses 3 rather than 4.
 */
package app.sync2

import app.account.Bill
import app.bill.BillUtil

internal suspend fun BillListViewModel.insertEntry(
    entry: app.bill2.Bill,
    bill: Bill,
    cc: Boolean,
    lastFour: String,
): Any? = repository.saveDailyItem(
    BillUtil.fromBillEntry(
        entry, if (bill.isCashAdvance()) bill.billId else 0,
        bill.totalAmount, if (cc) 3 else 4, lastFour, ""
    )
)
