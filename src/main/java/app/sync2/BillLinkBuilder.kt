/*
 * Builds one linked return bill for every bill in the category store from a single return record,
 * then saves the links and updates the source bills. For each bill it works out the amount still
 * open, then either returns all of it or hands out the record's money in bill order. Entries with
 * a zero amount are dropped when skipZero is set. Each remaining link is inserted, the last one
 * carrying whatever money is left, and each source bill is updated with its link record.
 */
package app.sync2

import app.account2.LedgerCategoryStore
import app.background.AppUtils
import app.bill.BillUtil
import app.bill2.BillRecord3

internal class BillLinkBuilder(
    private val record: BillRecord3,
    private val repository: LedgerCategoryStore,
    private val skipZero: Boolean
) {
    suspend fun build() {
        var remaining = AppUtils.parseDoubleOrZero(record.moneyNum)

        // The open amount is the money minus the net refund: 100 money, 30 refunded and a 5 fee
        // give 100 - (30 - 5) = 75.
        val records = repository.bills.mapIndexed { index, bill ->
            val available = AppUtils.parseDoubleOrZero(bill.moneyNum) -
                (AppUtils.parseDoubleOrZero(bill.refundMoneyNum) - AppUtils.parseDoubleOrZero(bill.refundFeeNum))
            val linkRecord: BillRecord3
            if (record.returnAll) {
                linkRecord = BillRecord3.withReturnMoneyNum(record, AppUtils.formatDouble(2, available))
            } else {
                // Spread the remaining amount over the bills in order
                var amount = 0.0
                // This fills the bills in order. With 120 to spread over bills open for 75 and 60,
                // the first gets 75, leaving 45, and the second gets 45, leaving 0. Any later bill
                // gets 0.
                val left = remaining
                if (left >= available) {
                    remaining = left - available
                    amount = available
                } else if (left > 0.0) {
                    remaining = 0.0
                    amount = left
                }
                linkRecord = BillRecord3.withReturnMoneyNum(record, AppUtils.formatDouble(2, amount))
                // In the spreading branch only the first link keeps the record's note.
                if (index != 0) {
                    linkRecord.note = null
                }
            }
            val linkBill = BillUtil.toBill(
                linkRecord,
                0L,
                bill.ledgerId,
                if (skipZero) 3 else 4,
                "return_bill_link_${bill.id}",
                ""
            )
            // Adding the index to createdAt keeps the links in bill order when they are sorted by
            // time.
            linkBill.createdAt += index.toLong()
            Triple(bill, linkBill, linkRecord)
        }

        // Without skipZero every entry is kept, including those with a 0 amount.
        val filtered = records.filter {
            !skipZero || AppUtils.parseDoubleOrZero(it.third.returnMoneyNum) > 0.0
        }

        filtered.forEachIndexed { index, (bill, linkBill, linkRecord) ->
            repository.billDao().insert(linkBill.apply {
                // Only the last saved link records the amount left over. Under returnAll,
                // remaining is never reduced, so it still holds the record's full money.
                if (index == filtered.lastIndex) {
                    remainMoneyNum = AppUtils.formatDouble(2, remaining)
                }
            })
            repository.billDao().update(bill, linkRecord.apply {
                // Source bills are disabled only when zero-amount links are also kept.
                if (!skipZero) {
                    enabled = false
                }
            })
        }
    }
}
