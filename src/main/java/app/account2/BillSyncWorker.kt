/*
 * Saves an edited bill and then runs the follow-up work its changes need. It compares the bill
 * with the record returned by clearLedgerCategories to get three change flags and the old
 * formatted date. It then stores a copy with a resolved exchange-rate version and runs three
 * handlers concurrently in the caller's scope, waiting for all of them. Last, it refreshes dates
 * if the formatted date changed.
 */
package app.account2

import app.account.Bill
import app.bill.db.BillDateRefresher
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillSyncWorker(private val bill:Bill) {

    suspend fun run(scope: CoroutineScope): Long {

        var oldBillDate = ""
        var oldBillCurrencyCode = ""
        var oldBillTotalAmount = ""
        val (hasStatusChanged, hasCurrencyCodeChanged,
                hasTotalAmountChanged) = LedgerCategoryStore.clearLedgerCategories(bill.billId).let {
            // With no previous record, all three flags are false and oldBillDate stays empty, so
            // any non-empty new date counts as changed.
            if (it == null) {
                Triple(false, false, false)
            } else {
                oldBillDate = it.importKey.formatTime()
                // These two previous values become returnMoneyNum and moreReturnMoneyNum on the
                // saved copy.
                oldBillCurrencyCode = it.returnMoneyNum
                oldBillTotalAmount = it.moreReturnMoneyNum
                Triple(
                    it.billStatus() != bill.billStatus(),
                    it.currency.code != bill.currency.code,
                    it.totalAmount != bill.totalAmount
                )
            }
        }
        val newBillDate = bill.importKey.formatTime()

        if (oldBillDate != newBillDate) {
            // Replace the millisecond part of the creation time with a random value
            val cal = bill.createdAt.cal()
            cal[Calendar.MILLISECOND] = Random.nextInt(0,1000)
            bill.createdAt = cal.timeInMillis
        }

        bill.currency = if(bill.isSpecialPlan()) CurrencyRepository.defaultCurrency.value else bill.currency

        // The stored copy carries the current exchange-rate version and the previous return amounts
        val currency = bill.currency
        val savedBill = bill.copy(
            currency = currency.copy(
                exchangeRateVer = withContext(Dispatchers.IO) {
                    BookEntryLoader(currency.exchangeRateVer).run()
                }
            ),
            returnMoneyNum = oldBillCurrencyCode,
            moreReturnMoneyNum = oldBillTotalAmount
        )
        savedBill.copyExtrasFrom(bill)

        // The larger of the highest inserted id and bill.billId is kept, so an insert returning a
        // smaller id still yields the bill's own id.
        val itemId = LedgerCategoryStore.repository.insertBills(savedBill)
            .let { maxOf(it.max(), bill.billId) }

        joinAll(
            scope.launch {
                SavedBillHandler(bill, itemId).run()
            },
            scope.launch {
                BillChangeHandler(hasStatusChanged, hasCurrencyCodeChanged, hasTotalAmountChanged, bill).run()
            },
            scope.launch {
                BillFieldPropagator(hasCurrencyCodeChanged, hasTotalAmountChanged, bill).run()
            }
        )

        // This runs only after joinAll has seen all three handlers finish.
        if (oldBillDate != newBillDate) {
            withContext(Dispatchers.Default) {
                BillDateRefresher(bill).run()
            }
        }

        return itemId
    }

}
