package app.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui2.threeTextRows
import app.account2.SessionRequest
import app.account2.updateBudget
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.backup.dataStore
import app.backup.stringFlow
import app.bill.ui2.BudgetPages
import app.bill2.BudgetRecord
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.sync2.ConfigFetcher3
import com.drake.brv.BindingAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The budget editor's state holder: a flow of BudgetRecord that also hands out its MutableStateFlow. */
class BudgetEditHolder(@JvmField val flow: MutableStateFlow<Any?>) : Flow<Any?> by flow

/**
 * The budget editor's view model (MonthViewModel's place): the month edited ("yyyy-MM", flow) and
 * the budget being edited (dataHolder: a BudgetRecord of that month with the ledger id as amount).
 */
class BudgetEditModel : ViewModel() {
    @JvmField val flow = MutableStateFlow("")
    @JvmField val dataHolder = BudgetEditHolder(MutableStateFlow<Any?>(BudgetRecord("", 0L, BudgetSummary(0L, "", "", emptyList<BudgetFirstCategory>()), 0)))

    fun setDate(month: String) {
        flow.value = month
    }
}

/** The view model owner of the editor's lazy (ProviderLambda kinds 5 and 6): the editor itself. */
class BudgetEditOwner(private val fragment: BudgetFragment) : () -> Any {
    override fun invoke(): Any = fragment
}

/**
 * The editor's load (ObserveTaskFlow's place): for the month asked (the current one when none)
 * and every month picked later, reads the ledger's stored budget and gives it every expense
 * category of the ledger (with its second categories) that it lacks, in the ledger's order.
 */
class BudgetEditLoad(
    private val model: BudgetEditModel,
    private val dateTime: String,
    private val ledgerId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.flow.value = dateTime.ifEmpty { CalendarUtils.buildWeekRangeLabel(System.currentTimeMillis(), null) }
        model.flow.collectLatest { month ->
            dataStore.stringFlow(BudgetPages.key(ledgerId, month)).collectLatest { json ->
                val summary = BudgetPages.decode(ledgerId, month, json)
                val ledgerCategories = if (ledgerId == 0L) emptyList() else withContext(Dispatchers.IO) { SessionRequest().readLedgerCategories(ledgerId) }
                val categories = summary.categories.filterIsInstance<BudgetFirstCategory>().toMutableList()
                for (category in ledgerCategories.filter { it.billType == 0 }) {
                    val seconds = category.secCategories.filterIsInstance<app.bill2.BillSecCategoryUiState>().map { BudgetSecondCategory(0, it.name, "", false) }
                    val stored = categories.firstOrNull { it.firstCategory == category.name }
                    if (stored == null) {
                        categories.add(BudgetFirstCategory(category.name, "", seconds))
                    } else {
                        val known = stored.secondCategories.filterIsInstance<BudgetSecondCategory>().map { it.secondCategory }
                        val missing = seconds.filter { it.secondCategory !in known }
                        if (missing.isNotEmpty()) {
                            categories[categories.indexOf(stored)] = BudgetFirstCategory(stored.firstCategory, stored.budgetNum, stored.secondCategories + missing)
                        }
                    }
                }
                summary.categories = categories
                model.dataHolder.flow.value = BudgetRecord(month, ledgerId, summary, 0)
            }
        }
    }
}

/**
 * Shows each loaded budget in the editor (ScreenUpdater kind 15, split out): the month, the total,
 * one tab per first category (the chosen tab kept), then the figure of the mode being edited.
 */
class BudgetEditUpdate(private val fragment: BudgetFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val record = value as BudgetRecord
        val binding = fragment.binding
        (binding.noteText as TextView).text = record.dateTime
        (binding.countText as TextView).text = fragment.getString(R.string.budget_total, record.budget.totalNum.ifEmpty { "-" })
        val tabs = binding.mainList as TabLayout
        val selected = tabs.selectedTabPosition
        tabs.removeAllTabs()
        for (category in record.budget.categories.filterIsInstance<BudgetFirstCategory>()) {
            tabs.addTab(tabs.newTab().setText(category.firstCategory), false)
        }
        if (tabs.tabCount > 0) tabs.selectTab(tabs.getTabAt(if (selected in 0 until tabs.tabCount) selected else 0))
        fragment.setBudgetMode(fragment.budgetMode)
    }
}

/** The editor's first-category tabs (TabSelectionHandler kind 11): a tab shows its figures. */
class BudgetEditTabs(private val fragment: BudgetFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.selectedIndex = 0
        fragment.setBudgetMode(fragment.budgetMode)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/**
 * The editor's grid of the chosen tab's second categories (StateWidget kind 1): each shows its
 * name and its budget (or that it is excluded); a tap chooses it for editing.
 */
class BudgetEditRows(private val fragment: BudgetFragment) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        adapter.threeTextRows(BudgetSecondCategory::class.java, { category ->
            Triple(
                category.secondCategory,
                if (category.selected) "*" else "",
                if (category.excludeBudget) fragment.getString(R.string.excluded_budget) else category.budgetNum,
            )
        }) { _, _ ->
            fragment.selectedIndex = bindingAdapterPosition
            fragment.refreshCategories()
        }
        return Unit
    }
}

/**
 * The editor's clicks (ThrottleClickHandler2 and BillAttachment, written on their own): 0 the
 * assign button and 4 the sum button set the total (or the chosen category) to the sum of its
 * parts and save; 1 the save button saves the entered amount; 5 the amount keypad's done event
 * (EventKey) does the same; 7 the exclusion button excludes the chosen second category from the
 * budget (or takes it back); 8 the month row opens the month picker; 20, 21 and 22
 * edit the total, the chosen category or one of its second categories.
 */
class BudgetEditClicks(private val fragment: BudgetFragment, private val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.commitSelection()
            1, 5 -> fragment.applyInput(false, false)
            4 -> fragment.applyInput(true, false)
            7 -> fragment.applyInput(false, true)
            8 -> {
                // The app's month picker on the month edited ("yyyy-MM"); a budget of a whole year
                // ("yyyy") gets the year picker. The picked month or year is edited next.
                val model = fragment.viewModel.value as BudgetEditModel
                val shown = model.flow.value
                val context = (value as View).context
                if (Regex("\\d{4}-\\d{2}").matches(shown)) {
                    val parts = shown.split("-")
                    app.dialog.TimePickerParts.showDate(context, parts[0].toInt(), parts[1].toInt(), -1) { picked: Any? ->
                        model.setDate(CalendarUtils.formatDate(2, picked as Long, "yyyy-MM"))
                    }
                } else {
                    val year = shown.take(4).toIntOrNull() ?: java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                    app.dialog.TimePickerParts.showDate(context, year, -1, -1) { picked: Any? ->
                        model.setDate(CalendarUtils.formatDate(2, picked as Long, "yyyy"))
                    }
                }
            }
            else -> fragment.setBudgetMode(kind - 20)
        }
    }
}

/**
 * The editor's save (ResultMessageNotifier and RunAndNotify's place): checks and stores the budget
 * (app.account2.updateBudget: with resetting, the total or the flagged category becomes the sum of
 * its parts; otherwise parts that add up to more than the total are refused or raise it, by
 * mode) and tells the result.
 */
class BudgetEditSave(
    private val model: BudgetEditModel,
    private val summary: BudgetSummary,
    private val mode: Int,
    private val resetting: Boolean,
    private val fragment: BudgetFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val over = withContext(Dispatchers.Default) { updateBudget(resetting, mode, summary) }
        ViewUtils.showToast(0, if (over.isEmpty()) fragment.getString(R.string.budget_saved) else fragment.getString(R.string.budget_parts_over, over))
    }
}

/** The VIP check of category budgets (ConfigFetcher3 as the editor runs it): the stored level code. */
class BudgetEditVipLevel(completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ConfigFetcher3().run()
}

