package app.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.Bill
import app.account2.CurrencyRepository
import app.bill.ui2.CalendarFragment2
import app.bill2.BillPage
import app.bill2.BillSummary
import app.bill2.CategoryModel
import app.binding.SummaryBinding
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import viewmodels.BillLoader
import java.math.BigDecimal
import kotlin.coroutines.Continuation

/*
 * The bill tab's period summary sheet (SummaryFragment), opened by a tap on the page's balance
 * (EventActionHandler kind 1, built as HomeTabEvents 1): the pieces its code names that no file
 * held under those names. Its list load `new BillFactory(this, summary, null)` is the coroutine
 * the tree keeps as RecyclerListLoader (same owner and summary: group the bills off the main
 * thread, then set the list's models); the grouping RecyclerListLoader calls
 * (`transactionGrouper`) is app.settings.TransactionGrouper's work, whose own Java body stays out
 * (its toBillEntity, CollectionUtils2 and LedgerUtils.buildPeriodSummary are not built).
 */

/** The sheet's list load (the caller's BillFactory): RecyclerListLoader on the sheet and its summary. */
class BillFactory(private val owner: SummaryFragment, private val summary: BillSummary) : suspend (CoroutineScope) -> Unit {
    /** The form the sheet launches: `new BillFactory(this, summary, null)`. */
    constructor(owner: SummaryFragment, summary: BillSummary, completion: Continuation<*>?) : this(owner, summary)

    override suspend fun invoke(scope: CoroutineScope) = RecyclerListLoader(owner, summary)()
}

/** The sheet's list under the name RecyclerListLoader reads it by. */
internal val SummaryBinding.recyclerView: View
    get() = resultList

/**
 * TransactionGrouper's grouping: the summary's bills as records, grouped by their time formatted
 * with the summary's pattern (label: days of a month, or months of a year), in the order the keys
 * first appear; each group becomes one row with its key and sums (as the bill tab's day headers).
 */
internal fun transactionGrouper(summary: BillSummary): List<Any> {
    @Suppress("UNCHECKED_CAST")
    val records = (summary.bills as List<Bill>).map { BillLoader.toRecord(it) }
    return records.groupBy { CalendarUtils.formatDate(2, it.timestamp, summary.label) }.map { (key, group) ->
        val expense = group.filter { it.categoryType == 0 }.sumOf { BigDecimal(it.amount.toString()) }
        val income = group.filter { it.categoryType == 1 }.sumOf { BigDecimal(it.amount.toString()) }
        CategoryModel(key, group.first().currency ?: CurrencyRepository.defaultCurrency, expense.toDouble(), income.toDouble())
    }
}

/** The sheet's title (FinishOnClickListener kind 28): closes the sheet. */
class PeriodSummaryClose(private val fragment: SummaryFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismissSafely()
}

/** The sheet's rows (ClickActions kind 5): one row per period, its key and its sum. */
class PeriodSummaryRows : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[CategoryModel::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.onBind {
            val model = getModel<CategoryModel>()
            itemView.findViewById<TextView>(android.R.id.text1)!!.text = model.name
            itemView.findViewById<TextView>(android.R.id.text2)!!.text = model.formatName("")
        }
    }
}

object PeriodSummaryParts {
    /**
     * EventActionHandler kind 1: the summary of the page shown, a month page by its days or any
     * other page by its months, with the page's expense, income and balance, in the sheet.
     */
    @JvmStatic
    fun open(screen: CalendarFragment2) {
        val panel = SummaryFragment()
        val bill: BillPage = screen.userInfo
        val str = if (bill.kind == 1) CalendarUtils.buildWeekRangeLabel(bill.createTime, null) else CalendarUtils.formatDate(2, bill.createTime, "yyyy")
        val label = if (bill.kind == 1) "yyyy-MM-dd" else "yyyy-MM"
        panel.summary = BillSummary(str, label, bill.title, bill.subtitle, bill.description, bill.bills)
        ViewUtils.showDialogFragment(panel, screen.activity)
    }
}
