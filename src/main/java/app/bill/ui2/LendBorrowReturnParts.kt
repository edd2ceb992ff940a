package app.bill.ui2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.Bill
import app.account.LiteInstallment
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.events.BillEvent
import app.sync.getBill
import app.sync.insertBills
import app.sync2.LendBorrowReturnViewModel
import app.ui3.CalculatorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import app.bill2.Bill as ReturnEntry

/*
 * The return sheet's own parts (app.bill.ui2.LendBorrowReturnFragment, over a person's detail or a
 * bill's detail): its load (LoadLendBorrowCoroutine's place), the tap beside it (FinishOnClickListener 21)
 * and the keypad's return path (LoadHandler with BillLinkSyncer / RunLinkAndNotifyCoroutine): the
 * return records, linked to the bills they settle, and the settled bills' returned sums.
 */

/** A tap beside the sheet closes it. */
class LendBorrowReturnClose(private val fragment: LendBorrowReturnFragment) : View.OnClickListener {
    override fun onClick(view: View?) = ViewUtils.popBackStackSafely(fragment)
}

/**
 * The sheet's load: the bills to settle (key_bill_ids, else key_bill_id) in the order given. When
 * everything is returned (key_return_all) the keypad shows what is still out, ready to confirm.
 */
class LendBorrowReturnLoad(private val fragment: LendBorrowReturnFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bills = ReturnSheetBills.read(fragment.billId, fragment.billIds)
        fragment.getViewModel().items = bills
        if (ViewUtils.getArgumentsOrEmpty(fragment).getBoolean("key_return_all")) {
            ReturnSheetBills.showOpen(fragment.binding?.calculator as CalculatorView?, bills) { LendBorrowReturnSave.outstanding(it) }
        }
    }
}

/**
 * The loads of the return sheets (lend/borrow return, refund and claim): the bills the sheet is for
 * (key_bill_ids, else key_bill_id) in the order given, and, when all of it comes back, the keypad
 * showing what is still open on them, ready to confirm.
 */
object ReturnSheetBills {
    suspend fun read(billId: Long, billIds: List<*>): List<Bill> {
        val ids: List<Long> = if (billIds.isEmpty()) listOf(billId) else billIds.map { (it as Number).toLong() }
        return withContext(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().billDao()
            ids.mapNotNull { if (it > 0L) dao.getBill(it) else null }
        }
    }

    /** The keypad shows the sum of [open] over [bills] (nothing when there are none). */
    fun showOpen(calc: CalculatorView?, bills: List<Bill>, open: (Bill) -> BigDecimal) {
        if (calc == null || bills.isEmpty()) return
        CalculatorView.applyFormula(calc, LendBorrowSums.text(bills.fold(BigDecimal.ZERO) { sum, bill -> sum + open(bill) }))
    }
}

/**
 * The keypad's return (its onReturnConfirmListener): the entered sum is spread over the bills in
 * order, each taking what is still out on it and the last one any excess (returning everything gives
 * each bill its own rest). Each bill with a share gets a return record (type 6 for a lend, 8 for a
 * borrow) of that share, in the bill's ledger and account, for the same person, linked to it
 * (lend_borrow_return_bill_link_<id>); only the first keeps the other money. The bill's returned
 * sum grows by the share (an excess counts as more returned); it is ended only when the return ends
 * it (key_return_all_with_end), so returning all that is out leaves it open. Then the screens under
 * the sheet read the bills anew, the outcome shows and the sheet closes.
 */
class LendBorrowReturnSave(private val fragment: LendBorrowReturnFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val entry = value as ReturnEntry
        val args = ViewUtils.getArgumentsOrEmpty(fragment)
        val returnAll = fragment.billIds.isNotEmpty() && args.getBoolean("key_return_all")
        val end = fragment.billIds.isNotEmpty() && args.getBoolean("key_return_all_with_end")
        val viewModel = fragment.getViewModel()
        val lending = fragment.lendOrBorrow
        viewModel.viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching { save(viewModel.items, entry, returnAll, end, lending) }.getOrDefault(false)
            }
            val event = BillEvent()
            Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
            fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
            ViewUtils.showToastRes(if (saved) 2131887055 else app.R.string.not_saved, 0)
            ViewUtils.popBackStackSafely(fragment)
        }
    }

    companion object {
        /** What is still out on a lend or borrow bill: its sum less what came back (an excess not counted). */
        @JvmStatic
        fun outstanding(bill: Bill): BigDecimal {
            val back = LendBorrowSums.amount(bill.totalReturnMoneyNum) - LendBorrowSums.amount(bill.moreReturnMoneyNum)
            return (LendBorrowSums.amount(bill.moneyNum) - back).max(BigDecimal.ZERO)
        }

        private suspend fun save(items: List<Bill>, entry: ReturnEntry, returnAll: Boolean, end: Boolean, lending: Boolean): Boolean {
            if (items.isEmpty()) return false
            var left = LendBorrowSums.amount(entry.returnMoneyNum)
            val records = ArrayList<Bill>()
            items.forEachIndexed { index, bill ->
                val out = outstanding(bill)
                val share = when {
                    returnAll -> out
                    index == items.lastIndex -> left
                    else -> left.min(out)
                }
                if (!returnAll) left -= share
                if (share <= BigDecimal.ZERO) return@forEachIndexed
                val excess = (share - out).max(BigDecimal.ZERO)
                records += Bill(
                    0L, 0, false, if (lending) 6 else 8, entry.id + index, entry.currency, LendBorrowSums.text(share),
                    if (records.isEmpty()) entry.account else null, "", "", entry.note, entry.tags,
                    bill.totalAmount, bill.paidAmount, 0L, 0L, "lend_borrow_return_bill_link_${bill.billId}",
                    "", "", "", "", bill.lendBorrowPeople,
                    false, true, true, false, "", 0L, 0, "", 0L,
                    LiteInstallment(false, false, 31), 0L, "",
                )
                val returned = LendBorrowSums.amount(bill.totalReturnMoneyNum) + share
                records += Bill(
                    bill.billId, bill.sourceType, bill.includedInStats, bill.billType, bill.createdAt, bill.currency, bill.moneyNum,
                    bill.feeRule, bill.firstCategory, bill.secondCategory, bill.note, bill.tags,
                    bill.totalAmount, bill.paidAmount, bill.dueAmount, bill.expectedAmount, bill.billLink,
                    LendBorrowSums.text(returned), bill.returnMoneyNum,
                    LendBorrowSums.text(LendBorrowSums.amount(bill.moreReturnMoneyNum) + excess), bill.totalReturnOtherMoneyNum, bill.lendBorrowPeople,
                    bill.hasRepaid || end, bill.repayAlert, bill.billDayInclude, bill.repayDayInclude, bill.creditDuration,
                    bill.dueTime, bill.status, bill.importKey, bill.updatedAt,
                    bill.liteInstallment, bill.rebateAmount, bill.rebateLink,
                )
            }
            if (records.isEmpty()) return false
            app.bill.db.BillEditQueries.insertKeepingTags(records)
            // The note joins the history of the sheet's note key (ActionLabelSupplier mode 2), which its note dialog offers.
            app.dialog.NoteHistories.add(if (lending) "lend_return" else "borrow_return", entry.note ?: "")
            return true
        }
    }
}

/**
 * The person's detail (app.screens.LendBorrowDetailActivity) and its return: a row's check box
 * checks the bill (the count shows how many are checked); the badge (SelectionActionHandler 0)
 * offers the return of the checked bills: all of it and ended, all of it, or a sum of one's own
 * (ChoiceDialogListener 0), each opening the return sheet over the detail (ReturnArgsWriter).
 */
object LendBorrowDetailReturn {
    @JvmStatic
    fun check(activity: app.screens.LendBorrowDetailActivity, adapter: com.drake.brv.BindingAdapter, position: Int) {
        adapter.checkedSwitch(position)
        val count = adapter.checkedCount
        val countText = activity.binding.actionView
        countText.text = count.toString()
        countText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun offer(activity: app.screens.LendBorrowDetailActivity) {
        val adapter = app.background.AppUtils.getBindingAdapter(activity.binding.list as androidx.recyclerview.widget.RecyclerView)
        val ids = adapter.checkedPosition.mapNotNull { (adapter.getModel<Any?>(it) as? Bill)?.billId }.toLongArray()
        // With no bill checked, no dialog is shown.
        if (ids.isEmpty()) return
        val lending = activity.billType == 5
        val title = ViewUtils.getStringSafe(if (lending) 2131886907 else 2131886781, "")
        val items = arrayOf<CharSequence>(
            ViewUtils.getStringSafe(2131886986, "", title),
            ViewUtils.getStringSafe(2131886985, "", title),
            ViewUtils.getStringSafe(2131886176, ""),
        )
        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setItems(items) { _, which ->
                ViewUtils.showFragment(LendBorrowReturnFragment(), activity, 2131296676, true, false, true, app.ui2.ReturnArgsWriter(lending, ids, which) as (android.os.Bundle) -> Unit)
            }
            .setNegativeButton(2131886181, null)
            .show()
    }
}
