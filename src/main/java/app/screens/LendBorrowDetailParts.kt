package app.screens

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill.db.BillHolder
import app.bill.ui2.LendBorrowSums
import app.bill2.AmountSummary
import app.bill2.LendBorrowReport
import app.ui3.DualChoiceLayout
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * LendBorrowDetailActivity's view model (in BillListViewModel2's place, whose own file waits on
 * classes that are not in the build): the shown type (displayMode, 5 lent or 7 borrowed) and the
 * person's report (stateFlow).
 */
class LendBorrowDetailModel : ViewModel() {
    @JvmField
    val displayMode = MutableStateFlow<Any?>(5)

    @JvmField
    val stateFlow = MutableStateFlow(
        LendBorrowReport("", "", emptyList<Any>(), AmountSummary(CurrencyRepository.standardCurrency, 0.0, 0.0, 0.0))
    )
}

/**
 * The person's report from the stored bills (ObserveSyncState's place): whenever the type or the
 * app's bills change, the person's lent and borrowed totals (for the choice cards), the bills of
 * the shown type, newest first, and their sum: what was lent (or borrowed), what came back, and
 * what is still out (or, for ended bills, the whole sum).
 */
class LendBorrowDetailLoad(
    private val model: LendBorrowDetailModel,
    private val people: String,
    private val ended: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(model.displayMode, billChanges) { type, _ -> type as Int }.collectLatest { type ->
            val own = withContext(Dispatchers.IO) {
                LendBorrowSums.storedBills(ended).filter { it.lendBorrowPeople == people }
            }
            model.stateFlow.value = report(own, type, ended)
        }
    }

    companion object {
        @JvmStatic
        fun report(own: List<Bill>, type: Int, ended: Boolean): LendBorrowReport {
            fun sum(bills: List<Bill>, part: (Bill) -> BigDecimal) = bills.fold(BigDecimal.ZERO) { s, b -> s + part(b) }
            val lent = sum(own.filter { it.billType == LendBorrowSums.LENT }) { LendBorrowSums.counted(it, ended) }
            val borrowed = sum(own.filter { it.billType == LendBorrowSums.BORROWED }) { LendBorrowSums.counted(it, ended) }
            val shown = own.filter { it.billType == type }.sortedByDescending { it.createdAt }
            val total = sum(shown) { LendBorrowSums.amount(it.moneyNum) }
            val back = sum(shown) { LendBorrowSums.amount(it.totalReturnMoneyNum) }
            val currency = shown.firstOrNull()?.currency ?: CurrencyRepository.standardCurrency
            val sum = AmountSummary(currency, total.toDouble(), back.toDouble(), sum(shown) { LendBorrowSums.counted(it, ended) }.toDouble())
            return LendBorrowReport(LendBorrowSums.text(lent), LendBorrowSums.text(borrowed), shown, sum)
        }
    }
}

/**
 * Shows each report in LendBorrowDetailActivity (ScreenUpdateLambda kind 8, split out): the
 * person's lent and borrowed totals on the choice cards, the bills in the list, and the three sums
 * (amount, came back, still out) in the three amount texts; the selection is cleared after.
 */
class LendBorrowDetailUpdate(private val activity: LendBorrowDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val report = value as LendBorrowReport
        val binding = activity.binding
        (binding.dualChoiceLayout as DualChoiceLayout).setLabels(report.lendNumSum, report.borrowNumSum)
        AppUtils.setModels(binding.list as RecyclerView, report.lendBorrowItems)
        val sum = report.sum
        (binding.firstAmount as TextView).text = LendBorrowSums.text(BigDecimal.valueOf(sum.lendAmount))
        (binding.secondAmount as TextView).text = LendBorrowSums.text(BigDecimal.valueOf(sum.borrowAmount))
        (binding.thirdAmount as TextView).text = LendBorrowSums.text(BigDecimal.valueOf(sum.totalAmount))
        activity.setAllItemsSelected(false)
    }
}

/**
 * The detail's own kinds of SelectionActionHandler: 1 the choice of lent (5) or borrowed (7) is
 * stored, which reloads the report, and the labels follow; 0 (the badge, acting on the checked
 * bills) offers the return of those bills (LendBorrowDetailReturn). ActionLambda's kind 2 (the
 * title) comes here as kind 2: a choice of lend or borrow under the person's name, and the chosen
 * one's sheet (LendBorrowEditFragment) for a new entry with the person filled in.
 */
class LendBorrowDetailClicks(private val activity: LendBorrowDetailActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) {
            val type = value as Int
            (activity.viewModel.value as LendBorrowDetailModel).displayMode.value = type
            activity.updateBillType(type)
        }
        // The badge: the return of the checked bills.
        if (kind == 0) app.bill.ui2.LendBorrowDetailReturn.offer(activity)
        if (kind == 2) {
            val name = activity.intent.getStringExtra("key_lend_borrow_people")
            val items = arrayOf<CharSequence>(activity.getString(R.string.lend), activity.getString(R.string.borrow))
            app.calendar.util.ViewUtils.createHelper(activity).setTitle(name).setItems(items) { _, which ->
                app.calendar.util.ViewUtils.showFragment(app.bill.ui2.LendBorrowEditFragment(), activity, 2131296676, true, false, true) { args: android.os.Bundle ->
                    args.putBoolean("key_lend_or_borrow", which == 0)
                    args.putString("key_lend_borrow_people", name)
                }
            }.setNegativeButton(R.string.cancel, null).show()
        }
    }
}

/**
 * The detail list's rows (DispatchFunction kind 2's set-up): each bill with its date, note and
 * amount; a tap opens the bill's detail screen (key_bill_id).
 */
class LendBorrowDetailRows(private val ended: Boolean, private val activity: LendBorrowDetailActivity) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        val row: Any.(Int) -> Int = { R.layout.lend_borrow_bill_row }
        adapter.typePool[Bill::class.java] = row
        adapter.onBind {
            val bill = getModel<Bill>()
            itemView.findViewById<TextView>(R.id.lend_borrow_bill_date)!!.text =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(bill.createdAt))
            itemView.findViewById<TextView>(R.id.lend_borrow_bill_note)!!.text = bill.note ?: ""
            itemView.findViewById<TextView>(R.id.lend_borrow_bill_money)!!.text = bill.moneyNum
            itemView.findViewById<android.widget.CompoundButton>(R.id.image_two)?.isChecked = adapter.checkedPosition.any { adapter.getModel<Any?>(it) === bill }
        }
        adapter.onClick(R.id.image_two) { app.bill.ui2.LendBorrowDetailReturn.check(activity, adapter, layoutPosition) }
        adapter.onClick(R.id.lend_borrow_bill_row) {
            val bill = getModel<Bill>()
            context.startActivity(Intent(context, BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        }
        return Unit
    }
}

/**
 * After the selection changes (SelectionCountCoroutine's place): the count text shows how many
 * bills are checked, and only while some are.
 */
class LendBorrowSelectionCount(private val activity: LendBorrowDetailActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = AppUtils.getBindingAdapter(activity.binding.list as RecyclerView).checkedCount
        val countText = activity.binding.actionView
        countText.text = count.toString()
        countText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
