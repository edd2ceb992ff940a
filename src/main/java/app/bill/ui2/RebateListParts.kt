package app.bill.ui2

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.R
import app.account.Bill
import app.account.Budget
import app.account.Currency2
import app.background.AppUtils
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.screens.HistoryActivity
import app.screens.RebateDetailActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * The rebates as the app stores them: a Rebate row is read as Budget (active holds "ended",
 * frequency the kind of each rebate (eachNumType), eachAmount its number, startDate and endDate
 * the period, archived "all time", createdAt the shown order (showIndex)); a bill takes part in a
 * rebate through its rebateId (read into Bill.rebateAmount). The queries are the app's own
 * (BindAndQueryAction's "ended = ?", SaveMoneyQuery kind 11's "id = ?").
 */
object RebateStore {
    @JvmStatic
    fun changes(): Flow<Set<String>> = AppDatabase.getInstance().invalidationTracker.createFlow("Rebate", "Bill")

    private fun rebateOf(statement: SQLiteStatement): Budget {
        fun column(name: String) = (0 until statement.getColumnCount()).first { statement.getColumnName(it) == name }
        fun flag(name: String) = statement.getLong(column(name)) != 0L
        val note = column("note").let { if (statement.isNull(it)) null else statement.getText(it) }
        val rebate = Budget(
            statement.getLong(column("id")), flag("ended"), statement.getText(column("name")),
            statement.getText(column("targetMoneyNum")), statement.getText(column("targetPointNum")),
            statement.getLong(column("eachNumType")).toInt(), statement.getText(column("eachNum")),
            statement.getLong(column("startTime")), statement.getLong(column("endTime")), flag("allTime"),
            Currency2(statement.getText(column("code")), statement.getText(column("exchangeRate")), statement.getLong(column("exchangeRatesHash")).toInt()),
            flag("futureIncludeExp"), flag("futureIncludeAsset"), note, statement.getLong(column("showIndex"))
        )
        rebate.version = statement.getLong(column("itemOrientationDrag")).toInt()
        return rebate
    }

    /** The rebates that are ended (or not), in their shown order. */
    suspend fun rebates(ended: Boolean): List<Budget> =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare("SELECT * FROM Rebate WHERE ended = ?").use { statement ->
                statement.bindBoolean(1, ended)
                val rows = ArrayList<Budget>()
                while (statement.step()) rows.add(rebateOf(statement))
                rows
            }
        }.sortedBy { it.createdAt }

    /** The rebate with [id], or null. */
    suspend fun rebate(id: Long): Budget? =
        performSuspending(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare("SELECT * FROM Rebate WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                if (statement.step()) rebateOf(statement) else null
            }
        }

    /** The stored bills that take part in a rebate, by the rebate's id. */
    @JvmStatic
    fun bills(): Map<Long, List<Bill>> =
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            .filter { it.rebateAmount != 0L }
            .groupBy { it.rebateAmount }

    @JvmStatic
    fun sum(bills: List<Bill>): Double = bills.sumOf { AppUtils.parseDoubleOrZero(it.moneyNum) }

    @JvmStatic
    fun money(value: Double, currency: Currency2?): String =
        AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, value), false, currency, false, 11)

    /** The rebate's period: "All time", or its first and last day. */
    @JvmStatic
    fun period(rebate: Budget): String =
        if (rebate.archived) ViewUtils.getStringSafe(R.string.rebate_all_time, "") else rebate.dateRange
}

/** One row of the rebates list: the rebate, how many bills take part and what they sum to. */
class RebateRow(val rebate: Budget, val count: Int, val total: Double)

/** RebateFragment's view model: the rows of the list. */
class RebateListModel : ViewModel() {
    @JvmField val rows = MutableStateFlow<List<RebateRow>>(emptyList())
}

/**
 * RebateFragment's load (MonthFlowCollector's place): whenever rebates or bills change, reads the
 * rebates that are ended (or not, as the screen was opened) with the bills that take part in each.
 */
class RebateListLoad(private val model: RebateListModel, private val ended: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RebateStore.changes().collectLatest {
            model.rows.value = withContext(Dispatchers.IO) {
                val bills = RebateStore.bills()
                RebateStore.rebates(ended).map { rebate ->
                    val own = bills[rebate.id].orEmpty()
                    RebateRow(rebate, own.size, RebateStore.sum(own))
                }
            }
        }
    }
}

/** Shows each list of rows in RebateFragment (ScreenUpdater kind 0's place). */
class RebateListUpdate(private val fragment: RebateFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        AppUtils.setModels(fragment.binding.recyclerView, value as List<RebateRow>)
    }
}

/**
 * RebateFragment's own clicks: 0 (DispatchHandler kind 20) scrolls the list to its top; 6
 * (ResultCallback kind 6) opens the ended rebates (HistoryActivity in ended mode); 7
 * (ResultCallback kind 7) opens the form for a new rebate (FormFragment).
 */
class RebateListClicks(private val fragment: RebateFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val context = fragment.context ?: return
        when (kind) {
            0 -> fragment.binding.recyclerView.scrollToPosition(0)
            6 -> context.startActivity(Intent(context, HistoryActivity::class.java).putExtra("key_rebate_ended_mode", true))
            else -> app.settings.FormFragment().attachListener(context, null)
        }
    }
}

/**
 * The list's rows (LambdaDispatcher kind 12's place): one card per rebate with its name, period,
 * kind, the bills that take part and what they sum to against the target; a tap on the card opens
 * the rebate's detail (RebateDetailActivity with key_rebate_id).
 */
class RebateRows : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.rebate_row }
        adapter.typePool[RebateRow::class.java] = row
        adapter.onBind {
            val item = getModel<RebateRow>()
            val rebate = item.rebate
            itemView.findViewById<TextView>(R.id.rebate_row_name)!!.text = rebate.name
            itemView.findViewById<TextView>(R.id.rebate_row_period)!!.text = RebateStore.period(rebate)
            itemView.findViewById<TextView>(R.id.rebate_row_kind)!!.text = rebate.frequencyLabel
            itemView.findViewById<TextView>(R.id.rebate_row_count)!!.text = ViewUtils.getStringSafe(R.string.rebate_bills_count, "", item.count)
            itemView.findViewById<TextView>(R.id.rebate_row_total)!!.text =
                if (AppUtils.parseDoubleOrZero(rebate.targetMoney) > 0) {
                    ViewUtils.getStringSafe(R.string.rebate_of_target, "", RebateStore.money(item.total, rebate.mainCurrency), RebateStore.money(AppUtils.parseDoubleOrZero(rebate.targetMoney), rebate.mainCurrency))
                } else {
                    RebateStore.money(item.total, rebate.mainCurrency)
                }
        }
        adapter.onClick(R.id.card) {
            val item = getModel<RebateRow>()
            context.startActivity(Intent(context, RebateDetailActivity::class.java).putExtra("key_rebate_id", item.rebate.id))
        }
    }
}
