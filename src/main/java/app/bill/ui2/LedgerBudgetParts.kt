package app.bill.ui2

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui2.threeTextRows
import app.account.Bill
import app.account2.LedgerTitles
import app.background.AppUtils
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.backup.dataStore
import app.backup.putString
import app.backup.readString
import app.backup.readStringSet
import app.backup.putStringSet
import app.backup.stringFlow
import app.bill.db.BillHolder
import app.bill2.BudgetSettingsState
import app.binding.AppDatabase
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.screens.HomeSelectActivity
import app.screens.HomeSelectBills
import app.sketch.SketchConfigDump
import app.sync2.CategoryItem
import app.account2.CurrencyRepository
import app.ui3.RoundProgressView
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import com.lowae.shadows.widgets.ShadowFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode

// The budget page's views (LedgerDetailFragment's binding, a SketchConfigDump of kind 3), under
// the names the page reads them by, in the order the page builds the binding.
val SketchConfigDump.close: AppCompatImageView get() = uriModelManager as AppCompatImageView
val SketchConfigDump.headerMetadataText: TextView get() = optionsFilterManager as TextView
val SketchConfigDump.clipSnippetsView: ShadowFrameLayout get() = diskCache as ShadowFrameLayout
val SketchConfigDump.actionText: TextView get() = bitmapPool as TextView
val SketchConfigDump.dateDisplayView: ShadowFrameLayout get() = memoryCache as ShadowFrameLayout
val SketchConfigDump.willNavigateText: TextView get() = processedImageCache as TextView
val SketchConfigDump.imageSelectPathView: AppCompatImageView get() = httpStack as AppCompatImageView
val SketchConfigDump.bindingBar: LinearLayout get() = decoder as LinearLayout
val SketchConfigDump.bindingListLayout: LinearLayout get() = downloader as LinearLayout
val SketchConfigDump.agentView: CardView get() = orientationCorrector as CardView
val SketchConfigDump.progressView: RoundProgressView get() = defaultDisplayer as RoundProgressView
val SketchConfigDump.detailView: SwipeMenuRecyclerView get() = resizeProcessor as SwipeMenuRecyclerView
val SketchConfigDump.labelText: TextView get() = resizeCalculator as TextView
val SketchConfigDump.valueText: TextView get() = sizeCalculator as TextView
val SketchConfigDump.firstStatText: TextView get() = executor as TextView
val SketchConfigDump.secondStatText: TextView get() = freeRideManager as TextView
val SketchConfigDump.thirdStatText: TextView get() = helperFactory as TextView
val SketchConfigDump.fourthStatText: TextView get() = requestFactory as TextView
val SketchConfigDump.emptyView: TextView get() = errorTracker as TextView

/**
 * The stored budgets: one BudgetSummary (as JSON) per ledger and month period ("yyyy-MM", the
 * period that starts on the month start day), under "key_budget_<ledgerId>_<month>"; the months
 * that have one are listed in "key_budget_time_set". A budget counts the ledger's expenses of
 * its period that are included in budgets (the bill's includeBudget, its repayAlert), except those
 * of second categories excluded from it; ledger 0 counts every ledger.
 */
object BudgetPages {
    @JvmStatic
    fun key(ledgerId: Long, month: String): String = "key_budget_" + ledgerId + "_" + month

    /** The stored budget of the month, or an empty one (no total, no categories). */
    @JvmStatic
    fun decode(ledgerId: Long, month: String, json: String): BudgetSummary =
        runCatching { AppUtils.getRepository().decodeFromString(BudgetSummary.Companion.serializer(), json) as BudgetSummary }
            .getOrNull() ?: BudgetSummary(ledgerId, month, "", emptyList<BudgetFirstCategory>())

    suspend fun load(ledgerId: Long, month: String): BudgetSummary =
        decode(ledgerId, month, dataStore.readString(key(ledgerId, month), ""))

    suspend fun save(summary: BudgetSummary) {
        dataStore.putString(key(summary.id, summary.dateTime), AppUtils.getRepository().encodeToString(BudgetSummary.Companion.serializer(), summary))
        dataStore.putStringSet("key_budget_time_set", dataStore.readStringSet("key_budget_time_set", emptySet()) + summary.dateTime)
    }

    /** The month period's first and last moment (a "yyyy" label: the year's). */
    @JvmStatic
    fun range(month: String): Pair<Long, Long> = if (with(CalendarUtils) { month.isYearMonthLabel() }) CalendarUtils.parseMonthRange(null, month)
        else CalendarUtils.yearRange(java.util.GregorianCalendar(month.toInt(), 6, 1).timeInMillis, null)

    /** An expense that is included in budgets (its repayAlert column); a bill template is no expense. */
    @JvmStatic
    fun countsForBudget(bill: Bill): Boolean = bill.sourceType == 0 && bill.billType == 0 && bill.repayAlert

    /** The ledger's expenses of the period that the budget counts. */
    @JvmStatic
    fun expenses(summary: BudgetSummary, range: Pair<Long, Long>): List<Bill> {
        val excluded = summary.categories.filterIsInstance<BudgetFirstCategory>().flatMap { first ->
            first.secondCategories.filterIsInstance<BudgetSecondCategory>().filter { it.excludeBudget }.map { first.firstCategory to it.secondCategory }
        }.toSet()
        return AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { bill ->
            countsForBudget(bill) && (summary.id == 0L || bill.totalAmount == summary.id) &&
                bill.createdAt >= range.first && bill.createdAt <= range.second &&
                (bill.firstCategory to bill.secondCategory) !in excluded
        }
    }

    /**
     * Fills the budget's used amounts from the bills (expenseNumF of the budget, of each first and
     * each second category) and adds the categories the bills have that the budget lacks.
     */
    @JvmStatic
    fun withExpenses(summary: BudgetSummary, bills: List<Bill>): BudgetSummary {
        val categories = summary.categories.filterIsInstance<BudgetFirstCategory>().toMutableList()
        for (bill in bills) {
            if (categories.none { it.firstCategory == bill.firstCategory }) {
                categories.add(BudgetFirstCategory(bill.firstCategory, "", emptyList<Any>()))
            }
        }
        for (first in categories) {
            val own = bills.filter { it.firstCategory == first.firstCategory }
            first.expenseNumF = HomeSelectBills.sum(own).toDouble()
            for (second in first.secondCategories.filterIsInstance<BudgetSecondCategory>()) {
                second.expenseNumF = HomeSelectBills.sum(own.filter { it.secondCategory == second.secondCategory }).toDouble()
            }
        }
        summary.categories = categories
        summary.expenseNumF = HomeSelectBills.sum(bills).toDouble()
        return summary
    }

    /**
     * Offers the month periods from a year before the shown one to a year after it, the shown one
     * checked, and hands on the picked one's label.
     */
    @JvmStatic
    fun pickMonth(context: android.content.Context, shown: String, onPick: (String) -> Unit) {
        val months = ArrayList<String>()
        var time = range(shown).first
        repeat(12) { time = range(CalendarUtils.buildWeekRangeLabel(time - 1, null)).first }
        repeat(25) {
            val label = CalendarUtils.buildWeekRangeLabel(time, null)
            months.add(label)
            time = range(label).second + 1
        }
        ViewUtils.createHelper(context)
            .setSingleChoiceItems(months.toTypedArray(), months.indexOf(shown)) { dialog, which ->
                dialog.dismiss()
                onPick(months[which])
            }
            .show()
    }

    /** A money text with two decimals. */
    @JvmStatic
    fun money(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/** A moment of a budget period as the page shows it: its day ("yyyy-MM-dd"). */
class PeriodFormat {
    fun formatPeriod(time: Long): String = CalendarUtils.formatDate(3, time, null)
}

/**
 * The budget page's view model (LedgerDetailFragment's): the ledger and month shown, the month's
 * period (monthState: its first and last moment) and the page's state (dataFlow: a
 * BudgetSettingsState with the ledger id as timestamp and the budget with its used amounts).
 */
class BudgetPageModel : ViewModel() {
    @JvmField val dataFlow = MutableStateFlow<Any?>(null)
    @JvmField val monthState = MutableStateFlow(Pair(0L, 0L))
    private val month = MutableStateFlow("")
    var ledgerId = 0L
        private set

    /** The month shown ("yyyy-MM"). */
    val monthLabel: String get() = month.value

    /** Formats the period's moments as the page shows them. */
    val ledgerManager = PeriodFormat()

    fun setDateTime(label: String) {
        month.value = label
    }

    private val ledger = MutableStateFlow(0L)

    /** Shows the ledger picked on the page's period text. */
    fun setLedger(id: Long) {
        ledger.value = id
    }

    /**
     * Shows the ledger's budget of the month, and again whenever the ledger, the month, the stored
     * budget or the app's bills change.
     */
    suspend fun requestPage(id: Long, monthLabel: String) {
        ledger.value = id
        month.value = monthLabel
        val billChanges = withContext(Dispatchers.IO) { BillHolder.getBillFlow() }
        combine(ledger, month) { shown, label -> shown to label }.collectLatest { (shown, label) ->
            ledgerId = shown
            val range = BudgetPages.range(label)
            monthState.value = range
            combine(dataStore.stringFlow(BudgetPages.key(shown, label)), billChanges, dataStore.stringFlow(LedgerBudgetDailyAvg.key(label))) { json, _, avg -> json to avg }.collectLatest { (json, avg) ->
                val summary = BudgetPages.decode(shown, label, json)
                val used = withContext(Dispatchers.IO) { BudgetPages.withExpenses(summary, BudgetPages.expenses(summary, range)) }
                dataFlow.value = BudgetSettingsState(true, shown, used, 1, avg)
            }
        }
    }

    /** Copies the budget of another month (srcDateTime) into the month shown. */
    fun copyFrom(srcDateTime: String) {
        viewModelScope.launch {
            val source = BudgetPages.load(ledgerId, srcDateTime)
            BudgetPages.save(BudgetSummary(ledgerId, monthLabel, source.totalNum, source.categories))
        }
    }
}

/**
 * Shows each state on the budget page (ScreenUpdateLambda kind 24, split out): the ledger's name
 * and the month, the period, the budget, what was spent, what is left (or overspent) and what is
 * left per remaining day, the ring of the share spent, and the categories with their budgets.
 */
class LedgerBudgetUpdate(private val fragment: LedgerDetailFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? BudgetSettingsState ?: return
        val budget = state.budget
        val binding = fragment.binding
        val title = withContext(Dispatchers.IO) { LedgerTitles.name(state.timestamp) }
        binding.headerMetadataText.text = title.ifEmpty { fragment.getString(R.string.budget) }
        binding.labelText.text = budget.dateTime
        val range = fragment.viewModel.monthState.value
        binding.willNavigateText.text = ViewUtils.getStringSafe(2131887020, "", CalendarUtils.formatDate(3, range.first, null), CalendarUtils.formatDate(3, range.second, null))
        val total = LendBorrowSums.amount(budget.totalNum).toDouble()
        val used = budget.expenseNumF
        binding.emptyView.visibility = if (budget.totalNum.isEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.text = fragment.getString(R.string.budget_not_set)
        binding.firstStatText.text = fragment.getString(R.string.budget_total, BudgetPages.money(total))
        binding.secondStatText.text = fragment.getString(R.string.budget_used, BudgetPages.money(used))
        binding.thirdStatText.text = fragment.getString(if (used > total) 2131886936 else 2131886978) + " " + BudgetPages.money(Math.abs(total - used))
        val days = LedgerBudgetDailyAvg.dayCount(range)
        // A custom daily amount (the stats bar's choice) stands in place of the left per remaining day.
        val daily = if (state.customDayAvgNum.isNotEmpty()) LendBorrowSums.amount(state.customDayAvgNum).toDouble() else if (days > 0 && total > used) (total - used) / days else 0.0
        binding.fourthStatText.text = fragment.getString(R.string.budget_daily, BudgetPages.money(daily))
        binding.valueText.text = if (total > 0) BudgetPages.money(used * 100 / total) + "%" else ""
        binding.progressView.setColors(ViewUtils.getColorCompat(if (used > total) 2131099689 else 2131099699, 100), ViewUtils.getColorCompat(2131099686, 33))
        binding.progressView.setProgress(if (total > 0) minOf(used / total, 1.0).toFloat() * 100f else 0f)
        AppUtils.setModels(binding.detailView, budget.categories.filterIsInstance<BudgetFirstCategory>().filter {
            LendBorrowSums.amount(it.budgetNum).signum() != 0 || it.expenseNumF != 0.0
        })
    }
}

/**
 * The budget page's clicks (FragmentClickListener and FragmentAction, written on their own): 0 the
 * close icon closes the page; 1 the month header offers the months around the one shown and shows
 * the picked one; 3 the edit button opens the budget's editor (app.settings.BudgetFragment) for
 * the ledger and month shown.
 */
class LedgerBudgetClicks(private val fragment: LedgerDetailFragment, private val kind: Int) : (View) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(view: View) {
        val model = fragment.viewModel
        when (kind) {
            0 -> fragment.activity?.finish()
            1 -> if (with(CalendarUtils) { model.monthLabel.isYearMonthLabel() }) BudgetPages.pickMonth(view.context, model.monthLabel) { model.setDateTime(it) }
                else LedgerDetailClicks.pickPeriod(view.context, model.monthLabel) { model.setDateTime(it) }
            else -> {
                val editor = app.settings.BudgetFragment()
                editor.budgetId = model.ledgerId
                editor.dateTime = model.monthLabel
                ViewUtils.showDialogFragment(editor, fragment.requireActivity())
            }
        }
    }
}

/** The confirm of the page's copy dialog (DialogClickHandler kind 12): copies that month's budget here. */
class LedgerBudgetCopy(private val fragment: LedgerDetailFragment, private val srcDateTime: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.viewModel.copyFrom(srcDateTime)
}

/**
 * The rows of the budget page's category list (FragmentSetupAction kind 1): a category, what it
 * spent and its budget; a tap opens the category's bills of the month (HomeSelectActivity).
 */
class LedgerBudgetRows(private val fragment: LedgerDetailFragment) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        adapter.threeTextRows(BudgetFirstCategory::class.java, { category ->
            Triple(category.firstCategory, BudgetPages.money(category.expenseNumF), category.budgetNum.ifEmpty { "-" })
        }) { view, category ->
            val model = fragment.viewModel
            val range = model.monthState.value
            val args = CategoryItem(
                model.ledgerId, range.first, range.second, 1, 0, category.firstCategory, "", -1L, 1, "", "",
                System.currentTimeMillis(), 0, model.monthLabel, false, CurrencyRepository.standardCurrency, false,
            ).toJson()
            view.context.startActivity(Intent(view.context, HomeSelectActivity::class.java).putExtra("key_home_select_args", args))
        }
        return Unit
    }
}
