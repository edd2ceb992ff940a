/*
 * Splits one return bill across the rows held by the row view model and saves one pair of records
 * per row. Each row's outstanding amount is its moneyNum minus what was already returned net of
 * overpayment. A refund bill gives each row that outstanding amount, while any other bill hands
 * its entered amount out row by row in list order. Rows whose assigned amount is not positive are
 * dropped before anything is saved.
 */
package app.sync2

import app.bill.fromBillEntry
import app.bill2.Bill as BillRecordEntry
import app.background.AppUtils

suspend fun linkBillsCoroutine(
    billEntry: BillRecordEntry,
    dataChangeCallback: LedgerRowViewModel,
    isLend: Boolean
) {
    var remainingAmount = AppUtils.parseDouble(billEntry.returnMoneyNum)

    val data = dataChangeCallback.items.mapIndexed { index, it ->

            // calc return amount
            val groupAmount = AppUtils.parseDouble(it.totalReturnMoneyNum) - AppUtils.parseDouble(it.moreReturnMoneyNum)
            // Outstanding amount of the row: moneyNum 100 with 70 returned and 10 overpaid gives
            // 100 - 60 = 40.
            val groupReturnNum = AppUtils.parseDouble(it.moneyNum) - groupAmount

            var totalReturnNums: Double
            var dailyRecord: BillRecordEntry

            // create dailyRecord
            if( billEntry.isRefund ) {
                dailyRecord = billEntry.copy(
                    returnMoneyNum = AppUtils.formatDouble(2, groupReturnNum)
                )
            } else {
                // spread the entered amount over the bills in order; the last one takes the rest
                if( remainingAmount >= groupReturnNum ) {
                    // Example: entering 100 over outstanding 30, 50, 10 assigns 30, then 50, then
                    // 10, and the leftover 10 is added to the last row, giving it 20.
                    totalReturnNums = remainingAmount - groupReturnNum
                    remainingAmount = groupReturnNum
                } else if( remainingAmount > 0 ) {
                    // The whole remainder goes to this row and nothing carries over to the next
                    // one.
                    totalReturnNums = 0.0
                } else {
                    // Nothing is left, so this row gets 0 and the non-positive remainder carries
                    // on; the filter below then drops these rows.
                    totalReturnNums = remainingAmount
                    remainingAmount = 0.0
                }


                if( index == dataChangeCallback.items.lastIndex ) {
                    remainingAmount += totalReturnNums
                }

                dailyRecord = billEntry.copy(
                    returnMoneyNum = AppUtils.formatDouble(2, remainingAmount)
                ).also { billEntry ->
                    // only the first record keeps the account
                    if( index != 0 ) {
                        billEntry.account = null
                    }
                }

                // for next cursor or for next line
                remainingAmount = totalReturnNums
            }


            val _record1 = dailyRecord.fromBillEntry(
                0,
                it.totalAmount,
                if(isLend) 6 else 8,
                "lend_borrow_return_bill_link_${it.billId}",
                it.lendBorrowPeople,
            )

            // Adding the index gives records built from a shared base time distinct creation times
            // that follow the row order.
            _record1.createdAt = _record1.createdAt + index

            //record to save
            Triple(it, _record1, dailyRecord)
        }
        .filter {
            // has return amount
            AppUtils.parseDouble(it.third.returnMoneyNum) > 0.0
        }

    // For each kept row the built record is saved first, then the row together with its daily
    // record.
    data.forEach {
        dataChangeCallback.getRepository()
            .saveDailyItem( it.second )   // db save/update
        dataChangeCallback.getRepository()
            .saveSharedItem( it.first, it.third )
    }
}
