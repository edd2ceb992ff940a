package app.bill.ui2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.di.Dependencies
import app.events.BillEvent
import app.screens.BillDetailActivity
import app.sync.getBill
import app.sync.insertBills
import app.sync2.ConfigFetcher3
import app.sync2.RefundClaimViewModel
import app.ui3.CalculatorView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import app.bill2.Bill as ReturnEntry

/*
 * The refund / claim sheet's own parts (app.bill.ui2.RefundClaimFragment, over a bill's detail):
 * the tap beside it (FinishOnClickListener 19), its load (LoadBillsJob's place), the keypad's save
 * (ConfirmReturnHandler's jobs, BillSyncTask's and SyncThenNotify's places), and the bill detail's
 * side: its refund and claim buttons (BillActionHandler 7 with 2 and 0, 8 with 10) and the refunds
 * and claims linked to the bill (ReturnBillLinkLoader's place).
 */

/** A tap beside the sheet closes it. */
class RefundClaimClose(private val fragment: RefundClaimFragment) : View.OnClickListener {
    override fun onClick(view: View?) = ViewUtils.popBackStackSafely(fragment)
}

/**
 * The sheet's load: the bills the refund or claim is for (key_bill_ids, else key_bill_id) in the
 * order given. When all of it comes back (key_return_all, several bills) the keypad shows what is
 * still open on them, ready to confirm.
 */
class RefundClaimLoad(private val fragment: RefundClaimFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bills = ReturnSheetBills.read(fragment.billId, fragment.billIds)
        (fragment.viewModel.value as RefundClaimViewModel).items = bills
        // One stored refund or claim record: the sheet edits it.
        if (RefundClaimEdit.load(fragment, bills)) return
        if (fragment.billIds.isNotEmpty() && ViewUtils.getArgumentsOrEmpty(fragment).getBoolean("key_return_all")) {
            ReturnSheetBills.showOpen(fragment.binding?.calculator as CalculatorView?, bills, RefundClaimSave::open)
        }
    }
}

/**
 * The keypad's save for one bill (ConfirmReturnHandler 0 without key_bill_ids): the refund or claim
 * is stored and linked to the bill; the outcome goes to [onDone] (ConfirmReturnHandler 1).
 */
class RefundClaimSaveJob(
    private val viewModel: RefundClaimViewModel,
    private val onDone: (Any?) -> Any?,
    private val entry: ReturnEntry,
    private val refund: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO) {
            runCatching { viewModel.editing?.let { RefundClaimEdit.save(it, entry) } ?: RefundClaimSave.save(viewModel.items, entry, false, refund) }.getOrDefault(false)
        }
        onDone(saved)
    }
}

/**
 * The keypad's save for several bills (ConfirmReturnHandler 0 with key_bill_ids): the entered sum
 * is spread over them (or each gets what is still open on it, entry.returnAll); the outcome goes
 * to [onDone].
 */
class RefundClaimBatchJob(
    private val onDone: (Any?) -> Any?,
    private val entry: ReturnEntry,
    private val viewModel: RefundClaimViewModel,
    private val refund: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO) {
            runCatching { RefundClaimSave.save(viewModel.items, entry, entry.returnAll, refund) }.getOrDefault(false)
        }
        onDone(saved)
    }
}

/**
 * The save itself. The sum is spread over the bills in order, each taking what is still open on
 * it (its amount less what came back, the other money of the returns not counted) and the last one
 * any rest; returning all gives each bill its own open sum. Each bill with a share (for a claim:
 * each bill) gets a record of that share, type 3 for a refund and 4 for a claim, in the bill's
 * ledger and account, with the bill's categories, linked to it (return_bill_link_<id>); only the
 * first keeps the note and the other money. The bill's returned sum grows by its share and its
 * returned other money by the first record's other money. A claim ends the bill's claiming (column
 * claiming, the claims and refunds list); a refund ends it once nothing is open on the bill.
 */
object RefundClaimSave {
    /** The sums' reading and showing, held once in [LendBorrowSums] (batch edits call them here). */
    @JvmStatic
    fun amount(text: String?): BigDecimal = LendBorrowSums.amount(text)

    @JvmStatic
    fun text(value: BigDecimal): String = LendBorrowSums.text(value)

    /**
     * The bill with its new returned sum and returned other money (shown as [returnedText] and
     * [otherText]); a claim ends its claiming, a refund once nothing is open on it ([returned] less
     * [otherTotal] reaches its amount).
     */
    fun returnedOn(bill: Bill, returned: BigDecimal, otherTotal: BigDecimal, refund: Boolean, returnedText: String, otherText: String): Bill =
        Bill(
            bill.billId, bill.sourceType, bill.includedInStats, bill.billType, bill.createdAt, bill.currency, bill.moneyNum,
            bill.feeRule, bill.firstCategory, bill.secondCategory, bill.note, bill.tags,
            bill.totalAmount, bill.paidAmount, bill.dueAmount, bill.expectedAmount, bill.billLink,
            returnedText, bill.returnMoneyNum, bill.moreReturnMoneyNum, otherText, bill.lendBorrowPeople,
            bill.hasRepaid, bill.repayAlert, bill.billDayInclude,
            bill.repayDayInclude && refund && amount(bill.moneyNum) > returned - otherTotal, bill.creditDuration,
            bill.dueTime, bill.status, bill.importKey, bill.updatedAt,
            bill.liteInstallment, bill.rebateAmount, bill.rebateLink,
        )

    /** What is still open on a bill: its amount less what came back (less its other money). */
    @JvmStatic
    fun open(bill: Bill): BigDecimal =
        (amount(bill.moneyNum) - (amount(bill.totalReturnMoneyNum) - amount(bill.totalReturnOtherMoneyNum))).max(BigDecimal.ZERO)

    suspend fun save(items: List<Bill>, entry: ReturnEntry, returnAll: Boolean, refund: Boolean): Boolean {
        if (items.isEmpty()) return false
        var left = amount(entry.returnMoneyNum)
        val other = BigDecimal.valueOf(ViewUtils.getAmount(entry.account))
        val rows = ArrayList<Bill>()
        var first = true
        items.forEachIndexed { index, bill ->
            val open = open(bill)
            val share = when {
                returnAll -> open
                index == items.lastIndex -> left
                else -> left.min(open)
            }
            if (!returnAll) left = (left - share).max(BigDecimal.ZERO)
            if (refund && share <= BigDecimal.ZERO) return@forEachIndexed
            val otherBack = if (first) other else BigDecimal.ZERO
            val returned = amount(bill.totalReturnMoneyNum) + share
            rows += Bill(
                0L, 0, false, if (refund) 3 else 4, entry.timestamp + index, entry.currency, text(share),
                if (first) entry.account else null, bill.firstCategory, bill.secondCategory, if (first) entry.note else "", null,
                bill.totalAmount, bill.paidAmount, 0L, 0L, "return_bill_link_${bill.billId}",
                "", "", "", "", "",
                false, true, true, false, "", 0L, 0, "", 0L,
                LiteInstallment(false, false, 31), 0L, "",
            )
            first = false
            val otherTotal = amount(bill.totalReturnOtherMoneyNum) + otherBack
            rows += returnedOn(bill, returned, otherTotal, refund, text(returned), text(otherTotal))
        }
        if (rows.isEmpty()) return false
        app.bill.db.BillEditQueries.insertKeepingTags(rows)
        // The note joins the history of the sheet's note key (ActionLabelSupplier mode 1), which its note dialog offers.
        app.dialog.NoteHistories.add(if (refund) "refund" else "claim", entry.note ?: "")
        return true
    }

    /** After a save: the screens under the sheet (the bill's detail) read the bills anew. */
    @JvmStatic
    fun notifyChanged(fragment: RefundClaimFragment) {
        val event = BillEvent()
        Dependencies.getEventViewModel().post(BillEvent::class.java.name, event, 0L)
        fragment.activity?.let { ViewModelProvider(it)[EventViewModel::class.java].post(BillEvent::class.java.name, event, 0L) }
    }
}

/**
 * The bill detail's refund (fifth card) and claim (second card) buttons. A refund is for VIP users
 * (the stored level, as ConfigFetcher3 reads it, above zero); without it the VIP page opens. Each opens
 * the sheet over the detail for this bill (key_refund_or_claim true for a refund, false for a claim).
 */
class BillDetailRefundClaim(private val activity: BillDetailActivity, private val refund: Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        if (refund) {
            val vip = ViewUtils.isActivityAlive(activity) &&
                ((runBlocking(Dispatchers.IO) { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
            if (!vip) {
                // Without VIP the VIP page opens over the detail (ClearActivityCacheJob).
                if (ViewUtils.isActivityAlive(activity)) VipPageJobs.launch(app.sync2.ClearActivityCacheJob(activity, null))
                return
            }
        }
        val billId = activity.billId
        ViewUtils.showFragment(RefundClaimFragment(), activity, 2131296676, true, false, true) { args: Bundle ->
            args.putBoolean("key_refund_or_claim", refund)
            args.putLong("key_bill_id", billId)
        }
    }
}

/**
 * The detail's refunds and claims of the bill (the records linked to it, return_bill_link_<id>),
 * oldest first, in its sixth row: the title, their sum and one line each (a tap opens its detail).
 * The row is hidden while there are none.
 */
object BillDetailReturns {
    @JvmStatic
    fun stored(billId: Long): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.billLink == "return_bill_link_$billId" && (it.billType == 3 || it.billType == 4) }
            .sortedBy { it.createdAt }

    @JvmStatic
    fun load(activity: BillDetailActivity) {
        if (activity.billId <= 0L) return
        activity.lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) { stored(activity.billId) }
            show(activity, records)
        }
    }

    private fun show(activity: BillDetailActivity, records: List<Bill>) {
        val binding = activity.binding ?: return
        val row = binding.rowSix
        row.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
        row.findViewById<TextView>(R.id.code_view)?.text = ViewUtils.getStringSafe(R.string.refund, "") + " / " + ViewUtils.getStringSafe(R.string.claim, "")
        val total = records.fold(BigDecimal.ZERO) { sum, bill -> sum + amount(bill) }
        row.findViewById<TextView>(R.id.tv_total)?.text = ViewUtils.getStringSafe(R.string.claim_refund_total, "", LendBorrowSums.text(total))
        val list = binding.listFour as RecyclerView
        val adapter = list.adapter as? BindingAdapter ?: BindingAdapter().also { adapter ->
            PreOrderListParts.bindGroupedBills(adapter) { bill ->
                val kind = ViewUtils.getStringSafe(if (bill.billType == 3) R.string.refund else R.string.claim, "")
                if (bill.note.isNullOrEmpty()) kind else "$kind · ${bill.note}"
            }
            list.adapter = adapter
        }
        adapter.models = records
    }

    private fun amount(bill: Bill): BigDecimal = LendBorrowSums.amount(bill.moneyNum)
}

/**
 * The claims and refunds list's selection and batch action (RecordListFragment, ClaimRefundClicks 1
 * and 6). Check all checks every listed bill, or unchecks them when all are checked. The batch
 * action on the "All" tab offers, for the checked bills, a claim of all that is open on them or of
 * a sum of one's own; either opens the refund / claim sheet over the list for them (a claim,
 * key_return_all for the first). With no bill checked, or on the other tabs, nothing opens.
 */
object ClaimRefundBatch {
    /**
     * The batch action on the Claims or Refunds tab ("Mark as claimed" / "Mark as refunded"): the
     * checked bills end their claiming off the main thread (StatusRefreshCoroutine) and leave the list.
     */
    @JvmStatic
    fun markDone(fragment: RecordListFragment) {
        val adapter = app.background.AppUtils.getBindingAdapter(fragment.binding.listView as RecyclerView)
        if (adapter.models.isNullOrEmpty()) return
        val ids = adapter.checkedPosition.sorted().mapNotNull { (adapter.getModel<Any?>(it) as? Bill)?.billId }
        val model = fragment.getViewModel()
        model.viewModelScope.launch(Dispatchers.IO) { app.sync2.StatusRefreshCoroutine(model, null, ids).invoke(this) }
    }

    @JvmStatic
    fun checkAll(fragment: RecordListFragment) {
        val adapter = app.background.AppUtils.getBindingAdapter(fragment.binding.listView as RecyclerView)
        adapter.checkedAll(!adapter.isCheckedAll())
    }

    @JvmStatic
    fun offer(fragment: RecordListFragment) {
        if (!fragment.getViewModel().isIdle()) return markDone(fragment)
        val adapter = app.background.AppUtils.getBindingAdapter(fragment.binding.listView as RecyclerView)
        val ids = adapter.checkedPosition.sorted().mapNotNull { (adapter.getModel<Any?>(it) as? Bill)?.billId }.toLongArray()
        if (ids.isEmpty()) return
        val activity = fragment.activity ?: return
        val items = arrayOf<CharSequence>(
            ViewUtils.getStringSafe(2131886985, "", ViewUtils.getStringSafe(2131886184, "")),
            ViewUtils.getStringSafe(2131886176, ""),
        )
        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
            .setTitle(2131886185)
            .setItems(items) { _, which ->
                ViewUtils.showFragment(RefundClaimFragment(), activity, 2131296676, true, false, true) { args: Bundle ->
                    args.putLongArray("key_bill_ids", ids)
                    args.putBoolean("key_refund_or_claim", false)
                    args.putBoolean("key_return_all", which == 0)
                }
            }
            .setNegativeButton(2131886181, null)
            .show()
    }
}
