package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill.db.BillHolder
import app.bill2.CategoryModel
import app.bill2.PreOrderList
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.BillDetailActivity
import app.sync2.SummaryViewModel2
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The pre-orders list's data: the stored bills marked as pre-orders (column preOrder, the bill's
 * includedInStats), newest first, each day under a header (CategoryModel) with the day's sum
 * (expenses negative, incomes positive).
 */
object PreOrderListParts {
    @JvmStatic
    fun storedPreOrders(): List<Bill> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.includedInStats }
            .sortedByDescending { it.createdAt }

    @JvmStatic
    fun dayKey(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /**
     * Rows grouped under headers, as the pre-order, claim and installment lists show them: a
     * header (CategoryModel) with its label and sum, then its bills with [title] and amount; a tap
     * on a bill opens its detail (key_bill_id). A list with bill rows of its own (the search's batch
     * mode, with a check box) passes their layout [billLayout] and their binder [bindBill].
     */
    @JvmStatic
    fun bindGroupedBills(
        adapter: BindingAdapter,
        billLayout: Int = R.layout.pre_order_bill_row,
        bindBill: (BindingAdapter.BindingViewHolder.(Bill) -> Unit)? = null,
        title: (Bill) -> CharSequence = RecurringListParts::titleText,
    ) {
        val headerRow: Any.(Int) -> Int = { R.layout.pre_order_day_row }
        val billRow: Any.(Int) -> Int = { billLayout }
        adapter.typePool[CategoryModel::class.java] = headerRow
        adapter.typePool[Bill::class.java] = billRow
        adapter.onBind {
            when (val model = getModel<Any>()) {
                is CategoryModel -> {
                    itemView.findViewById<TextView>(R.id.pre_order_day_text)!!.text = model.label
                    itemView.findViewById<TextView>(R.id.pre_order_day_sum)!!.text = model.formatName("")
                }
                is Bill -> if (bindBill != null) bindBill(model) else {
                    itemView.findViewById<TextView>(R.id.pre_order_bill_title)!!.text = title(model)
                    itemView.findViewById<TextView>(R.id.pre_order_bill_amount)!!.text = RecurringListParts.amountText(model)
                }
            }
        }
        adapter.onClick(R.id.card) {
            val bill = getModelOrNull<Bill>() ?: return@onClick
            context.startActivity(Intent(context, BillDetailActivity::class.java).putExtra("key_bill_id", bill.billId))
        }
    }

    @JvmStatic
    fun signedAmount(bill: Bill): Double {
        val amount = bill.moneyNum?.trim()?.toDoubleOrNull() ?: 0.0
        return when (bill.billType) {
            0 -> -amount
            1 -> amount
            else -> 0.0
        }
    }

    @JvmStatic
    @JvmOverloads
    fun items(bills: List<Bill>, amount: (Bill) -> Double = ::signedAmount): List<Any> {
        val items = ArrayList<Any>()
        for ((day, own) in bills.groupBy { dayKey(it.createdAt) }) {
            val currency = own.first().currency ?: CurrencyRepository.standardCurrency
            items.add(CategoryModel(day, currency, own.sumOf { amount(it) }, 0.0, false))
            items.addAll(own)
        }
        return items
    }
}

/**
 * SummaryViewModel2's load (CollectBillUpdates' place): whenever the app's bills change (BillHolder's
 * flow, renewed after each write), reads the stored pre-orders and publishes them grouped by day.
 */
class PreOrderListLoad(private val model: SummaryViewModel2, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        billChanges.collectLatest {
            val items = withContext(Dispatchers.IO) { PreOrderListParts.items(PreOrderListParts.storedPreOrders()) }
            model.stateFlow.value = PreOrderList(items)
        }
    }
}

/**
 * Shows each state in DashboardFragment (ScreenUpdateLambda kind 29): the rows in the list and the
 * number of pre-orders in the title (the card in the main screen, the text elsewhere).
 */
class PreOrderListUpdate(private val fragment: DashboardFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as PreOrderList
        val binding = fragment.binding
        AppUtils.setModels(binding.contentView as RecyclerView, state.preOrders)
        val count = state.preOrders.count { it is Bill }
        val title = ViewUtils.getStringSafe(R.string.pre_order_count, "", count)
        binding.titleView.text = title
        (binding.subtitleView as CardTextView).setText(title)
    }
}

/**
 * DashboardFragment's own kinds of SettingsActions: 0 the title card scrolls the list to its top;
 * 4 the app's ViewEvent does what a tap on the title card does; 1 the add (PreOrderAdd). 2 (the
 * account choice) and 3 (the order choice) belong to the list's selection mode (checked rows, their
 * count and sum, SelectionCountUpdater, the view model's account), which is not in the build: they
 * do nothing.
 */
class PreOrderListClicks(private val fragment: DashboardFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment.binding.contentView as RecyclerView).scrollToPosition(0)
            4 -> fragment.binding.subtitleView.performClick()
            1 -> PreOrderAdd.open(fragment, value as View)
        }
    }
}

/**
 * The add (SettingsActions kind 1): the bill editor for a new pre-order (key_is_preorder, as
 * ResultCallback kind 4 gives it) over the screen. While the list holds pre-orders it opens only
 * for VIP users (the stored level, as ConfigFetcher3 reads it, above zero); without VIP the VIP page
 * opens (ClearSourceJob).
 */
object PreOrderAdd {
    @JvmStatic
    fun open(fragment: DashboardFragment, view: View) {
        val listed = AppUtils.getModels(fragment.binding.contentView as RecyclerView) ?: return
        if (listed.isNotEmpty()) {
            if (!ViewUtils.isFragmentActive(fragment)) return
            val vip = ((kotlinx.coroutines.runBlocking(Dispatchers.IO) { app.sync2.ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
            if (!vip) {
                VipPageJobs.launch(app.sync2.ClearSourceJob(fragment, null))
                return
            }
        }
        ViewUtils.showFragment(BillEditFragment2(), view.context, 2131296672, true, false, true) { args: android.os.Bundle ->
            args.putBoolean("key_is_preorder", true)
        }
    }
}

/**
 * DashboardFragment's own kinds of ToolbarClickListener: 0 the back icon closes the host screen;
 * 1 the title text does what a tap on the title card does; 2 (check all, for the list's selection
 * mode, which is not in the build: the rows have no check) does nothing.
 */
class PreOrderListBack(private val fragment: DashboardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.activity?.finish()
            1 -> fragment.binding.subtitleView.performClick()
        }
    }
}

/**
 * The list's rows (DispatchFunction kind 4's set-up): a header per day with its sum, then that
 * day's pre-orders with their category, note and amount; a tap on one opens the bill's detail
 * (key_bill_id).
 */
class PreOrderRows(private val fragment: DashboardFragment, private val inMain: Boolean) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        PreOrderListParts.bindGroupedBills(adapter)
        return Unit
    }
}
