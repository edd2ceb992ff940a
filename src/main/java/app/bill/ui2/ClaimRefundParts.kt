package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.bill.db.BillHolder
import app.bill2.CategoryModel
import app.bill2.ClaimRefundList
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.BillDetailActivity
import app.sync2.StatusViewModel
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The claims and refunds list's data: the stored bills being claimed (column claiming, the bill's
 * repayDayInclude), no templates and no pre-orders, newest first; the list's tab picks the type
 * (-1 all, 4 claims, 3 refunds). Grouped by day as the pre-orders list, each day with the sum of
 * its amounts.
 */
object ClaimRefundParts {
    @JvmStatic
    fun storedClaims(type: Int): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.sourceType == 0 && !it.includedInStats && it.repayDayInclude }
            .filter { type == -1 || it.billType == type }
            .sortedByDescending { it.createdAt }

    @JvmStatic
    fun total(items: List<*>): String =
        LendBorrowSums.text(items.filterIsInstance<Bill>().fold(BigDecimal.ZERO) { sum, bill -> sum + LendBorrowSums.amount(bill.moneyNum) })
}

/**
 * StatusViewModel's load (CheckStatusTask's place): whenever the chosen type or the app's bills
 * (BillHolder's flow, renewed after each write) change, reads the claimed bills and publishes them.
 */
class ClaimRefundLoad(private val model: StatusViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(model.statusCode, billChanges) { type, _ -> type as Int }.collectLatest { type ->
            val items = withContext(Dispatchers.IO) { PreOrderListParts.items(ClaimRefundParts.storedClaims(type)) { it.moneyNum.trim().toDoubleOrNull() ?: 0.0 } }
            model.itemsState.value = ClaimRefundList(items)
        }
    }
}

/**
 * Shows each state in RecordListFragment (ScreenUpdateLambda kind 25): the rows, the title with
 * the number of bills, and their sum.
 */
class ClaimRefundUpdate(private val fragment: RecordListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as ClaimRefundList
        val binding = fragment.binding
        app.background.AppUtils.setModels(binding.listView as RecyclerView, state.claimRefunds)
        val count = state.claimRefunds.count { it is Bill }
        val title = ViewUtils.getStringSafe(R.string.claim_refund_count, "", count)
        (binding.summaryCard as TextView).text = title
        (binding.footerView as TextView).text = title
        (binding.amountCard as TextView).text = ViewUtils.getStringSafe(R.string.claim_refund_total, "", ClaimRefundParts.total(state.claimRefunds))
    }
}

/**
 * RecordListFragment's own kinds of TabClickListener: 0 the back icon closes the host screen; 2
 * the title (outside the main screen) does what a tap on the main screen's title does; 3, 4, 5 the
 * tabs choose all, claims or refunds; 1 checks all the listed bills (or none, when all are checked)
 * and 6 is the batch action on the checked bills (ClaimRefundBatch: on the "All" tab the refund /
 * claim sheet; on the Claims and Refunds tabs "mark as claimed / refunded", ClaimRefundBatch.markDone).
 */
class ClaimRefundClicks(private val fragment: RecordListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.activity?.finish()
            2 -> (fragment.binding.summaryCard as View).performClick()
            3 -> fragment.selectTab(0)
            4 -> fragment.selectTab(1)
            5 -> fragment.selectTab(2)
            1 -> ClaimRefundBatch.checkAll(fragment)
            6 -> ClaimRefundBatch.offer(fragment)
        }
    }
}

/**
 * RecordListFragment's own kinds of TabLambda: 2 the title scrolls the list to its top; 1 the
 * app's ViewEvent does what a tap on the title does; 3 (the sum's tap) does nothing: TabLambda,
 * whose kind would say what it opens, exists nowhere.
 */
class ClaimRefundActions(private val fragment: RecordListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> (fragment.binding.listView as RecyclerView).scrollToPosition(0)
            1 -> (fragment.binding.summaryCard as View).performClick()
        }
    }
}

/**
 * The list's rows (TabScrollLambda kind 1's set-up): a header per day with its sum, then that
 * day's bills with their category, note and amount; a tap on one opens the bill's detail.
 */
class ClaimRefundRows(private val fragment: RecordListFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        PreOrderListParts.bindGroupedBills(adapter)
    }
}
