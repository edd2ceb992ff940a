package viewmodels

import app.account.AccountRef
import app.account.Bill
import app.account2.AccountRepository
import app.bill2.BillRecord
import app.bill2.SyncState
import app.binding.AppDatabase
import app.db.schema.Name
import app.sync2.CacheViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The bill detail screen's load (BillDetailActivity.onCreate, for key_bill_id): reads the bill
 * from the database, keeps it as the view model's current bill and publishes it as the screen
 * state's primary item, which the screen renders. A bill that is not (or no longer) stored runs
 * [onMissing], which closes the screen.
 */
class BillLoader(
    private val owner: CacheViewModel,
    private val billId: Long,
    private val onMissing: (() -> Any?)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bill = withContext(Dispatchers.IO) {
            AppDatabase.getInstance().categoryDao().getAllBills()
                .filterIsInstance<Bill>()
                .firstOrNull { it.billId == billId }
                ?.also {
                    // The card and the screen look the bill's accounts up on the main thread;
                    // reading them here fills AccountRepository's cache first.
                    for (id in longArrayOf(it.paidAmount, it.dueAmount, it.expectedAmount)) {
                        AccountRepository.getAccount(id)
                    }
                }
        }
        if (bill == null) {
            onMissing?.invoke()
            return
        }
        owner.pageRepository = bill
        owner.stateHolder.value = SyncState(toRecord(bill), 0)
    }

    companion object {
        /** The names of the bill's tags (the tag rows in sharedItems), in their shown order; none when not read. */
        private fun tagNames(bill: Bill): List<Name> =
            (bill.sharedItems as? List<*>).orEmpty().filterIsInstance<AccountRef>().map { it.name }

        /**
         * The card model of a stored bill. Its id columns sit under the card's names: ledger id in
         * categoryId, account id in exchangeRate, from- and to-account ids in totalReturnAmount
         * and repaidAmount. The amount is negative for an expense (type 0).
         */
        @JvmStatic
        fun toRecord(bill: Bill): BillRecord {
            val record = BillRecord(
                bill.billId, false, bill.billType, bill.createdAt, bill.currency, bill.moneyNum,
                bill.feeRule, bill.firstCategory, bill.secondCategory, bill.note ?: "",
                // Bill.tags holds the bill's images (column images), not its tags (BillTagCrossRef):
                // those are the tag rows the DAO's getAllBills joins in as sharedItems.
                tagNames(bill), tagNames(bill).joinToString(" ") { it.getDisplayName() },
                (bill.tags as? List<*>)?.let { ArrayList(it) }, bill.totalAmount, bill.paidAmount, bill.dueAmount, bill.expectedAmount,
                bill.billLink ?: "", bill.totalReturnMoneyNum ?: "", bill.returnMoneyNum ?: "",
                bill.moreReturnMoneyNum ?: "", bill.totalReturnOtherMoneyNum ?: "",
                bill.lendBorrowPeople ?: "", bill.hasRepaid, bill.repayAlert, bill.billDayInclude, bill.repayDayInclude,
                bill.creditDuration ?: "", bill.liteInstallment, 0
            )
            val amount = app.background.AppUtils.parseDoubleOrZero(bill.moneyNum)
            record.amount = if (bill.billType == 0) -amount else amount
            return record
        }
    }
}
