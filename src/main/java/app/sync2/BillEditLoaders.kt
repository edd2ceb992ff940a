package app.sync2

import app.account.Bill
import app.account.Currency2
import app.account.OtherMoney
import app.account2.SessionRequest
import app.bill.db.BillEditQueries
import app.sync.getBill
import app.bill2.BillFstCategoryUiState
import app.bill2.BillRecord3
import app.bill2.LedgerCategories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The bill editor's loads (app.bill.ui2.BillEditFragment2 launches them in its view model's scope):
 * the bill being edited or copied, a saving plan's bill, and the categories of the chosen ledger
 * and bill type.
 */

/**
 * Loads the bill [billId] (none for a new bill) into the editor: its categories become the view
 * model's choice, its type the categories' type, its ledger the ledger; a new bill takes [ledgerId].
 * The record (null for a new bill) goes to [callback].
 */
class RebateLinkLoader(
    private val billId: Long,
    private val onlySelect: Boolean,
    private val viewModel: BillTimerViewModel,
    private val dueDate: Long?,
    private val ledgerId: Long,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(billId: Long, onlySelect: Boolean, viewModel: BillTimerViewModel, dueDate: Long?, ledgerId: Long,
                callback: (Any?) -> Any?, continuation: Continuation<*>?) :
        this(billId, onlySelect, viewModel, dueDate, ledgerId, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        val bill = if (billId > 0) withContext(Dispatchers.IO) { BillEditLoads.bill(billId) } else null
        val tags = if (bill != null) withContext(Dispatchers.IO) { BillEditQueries.billTags(bill.billId) } else null
        val record = bill?.let { BillEditLoads.record(it, dueDate, tags) }
        // The bill's rebate ("rebate_bill_link_<id>") goes on the keypad's rebate card.
        if (bill != null) record?.repeatRule = withContext(Dispatchers.IO) { BillEditLoads.rebate(bill.billId) }
        if (bill != null) {
            viewModel.title = bill.firstCategory
            viewModel.subtitle = bill.secondCategory
            viewModel.typeFlow.value = bill.billType
        }
        BillTimerViewModel.setElapsed(viewModel, bill?.totalAmount?.takeIf { it > 0 } ?: ledgerId)
        callback(record)
    }
}

/** Loads a saving plan's bill (SaveMoneyBill [saveMoneyBillId]) into the editor as a record of its plan. */
class SaveMoneyBillLoader(
    private val saveMoneyBillId: Long,
    private val callback: (Any?) -> Any?,
    private val dueDate: Long?,
) : suspend (CoroutineScope) -> Unit {
    constructor(saveMoneyBillId: Long, callback: (Any?) -> Any?, dueDate: Long?, continuation: Continuation<*>?) :
        this(saveMoneyBillId, callback, dueDate)

    override suspend fun invoke(scope: CoroutineScope) {
        val record = withContext(Dispatchers.IO) {
            BillEditQueries.rows(
                "SELECT type, time, moneyNum, note, saveMoneyId, code, exchangeRate, exchangeRatesHash FROM SaveMoneyBill WHERE id = ?",
                listOf(saveMoneyBillId),
            ) {
                BillRecord3(
                    it.getLong(0).toInt() == 1, false, it.getLong(0).toInt(), dueDate ?: it.getLong(1),
                    Currency2(it.getText(5), it.getText(6), it.getLong(7).toInt()), it.getText(2), null, it.getText(3),
                    null, null, 1L, 0L, 0L, "", "", true, true, false, 0, it.getLong(4), null,
                )
            }.firstOrNull()
        }
        callback(record)
    }
}

/** The view model's categories: whenever the ledger (elapsedFlow) or the bill type changes, that ledger's categories of that type. */
class BillTimerObserve(private val owner: BillTimerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: BillTimerViewModel, continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        combine(owner.elapsedFlow, owner.typeFlow) { ledger, type -> Pair(ledger as Long, type as Int) }
            .collectLatest { (ledger, type) ->
                if (ledger == Long.MIN_VALUE) return@collectLatest
                val summary = withContext(Dispatchers.IO) { SessionRequest().loadLedgerSummary(ledger) }
                val categories = summary.categories.filterIsInstance<BillFstCategoryUiState>().filter { it.billType == type }
                owner.billFlow.value = LedgerCategories(summary.ledgerName ?: "", categories)
            }
    }
}

object BillEditLoads {
    fun bill(id: Long): Bill? = app.binding.AppDatabase.getInstance().billDao().getBill(id)

    /** The rebate bill of the bill [id] (its rebateLink is "rebate_bill_link_<id>"), or null. */
    fun rebate(id: Long): Bill? = app.binding.AppDatabase.getInstance().categoryDao().getAllBills()
        .filterIsInstance<Bill>().firstOrNull { it.rebateLink == "rebate_bill_link_$id" }

    /** The keypad's record of a stored bill (a copy keeps the picked day when there is one). */
    fun record(bill: Bill, dueDate: Long?, tags: List<String>?): BillRecord3 = BillRecord3(
        bill.billType == 1, false, bill.billType, dueDate ?: bill.createdAt, bill.currency, bill.moneyNum,
        bill.feeRule as OtherMoney?, bill.note, tags, bill.tags, if (bill.billType == 2) bill.dueAmount else bill.paidAmount,
        if (bill.billType == 2) bill.expectedAmount else 0L, 0L, bill.billLink, bill.lendBorrowPeople,
        bill.repayAlert, bill.billDayInclude, bill.repayDayInclude, 0, bill.updatedAt, null,
    )
}
