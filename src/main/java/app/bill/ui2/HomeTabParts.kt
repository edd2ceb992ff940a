package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.Bill
import app.account2.CurrencyRepository
import app.account2.LedgerTitles
import app.bill2.BillPage
import app.bill2.BillRecord
import app.bill2.CategoryModel
import app.bill2.NavigationItem
import app.bill2.SchemeDateList
import app.calendar.util.CalendarUtils
import app.di.Dependencies
import app.screens.BillDetailActivity
import app.sidesheet.MenuTargetLauncher
import app.sync2.CalendarViewModel
import app.sync2.ResetTimestampJob
import app.sync2.SetPageSizeJob
import app.ui.binding.ScreenHeaderBinding
import app.ui3.StatsSummaryView
import app.ui3.TimeRangeView
import app.ui3.DualChoiceLayout
import fragment.FragmentCallbacks
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.google.android.material.tabs.TabLayout
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import common.FragmentColorBinding
import events.ActionEvent
import events.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import viewmodels.BillLoader
import java.math.BigDecimal

/*
 * The home page's (CalendarFragment2's) own kinds of the shared classes it used, each written from
 * that case: its "not in the main screen" flag (LambdaRunnable 19, the key_not_in_main argument
 * that FragmentHostActivityE sets), its clicks and events (EventActionHandler), its lists
 * (LambdaDispatcher 7 the bills with their day headers, ClickDispatcher 13 the header shortcuts),
 * the list/chart tabs (TabSelectionHandler 8), the period picker button (ActionLambda 29), the
 * standalone badge (ActionHandler 19), the month calendar's day and month listeners, and the two
 * collectors of its view models (CalendarUiUpdater 0 and the page).
 */

private val CalendarFragment2.views: ScreenHeaderBinding
    get() = binding ?: throw kotlin.UninitializedPropertyAccessException("binding")

private val CalendarFragment2.panel: FragmentColorBinding
    get() = views.stateLabel as FragmentColorBinding

/** A job written as a Java coroutine body (a Function2 of scope and continuation), as a block to launch. */
@Suppress("UNCHECKED_CAST")
private fun suspendBlock(job: Any): suspend CoroutineScope.() -> Unit = job as suspend CoroutineScope.() -> Unit

/** Whether the page stands on its own (FragmentHostActivityE) rather than as the main screen's first tab. */
class HomeTabNotInMain(private val fragment: CalendarFragment2) : () -> Boolean {
    override fun invoke(): Boolean = fragment.arguments?.getBoolean("key_not_in_main", false) ?: false
}

/**
 * The page's clicks and events, by mode: 0 the bill type switch (expense/income), 2 the add
 * button (on its own: the range button; as a tab: the bill editor), 4 a refresh event (back to
 * the top), 5 an action posted from outside (a shortcut, widget or notification: a new bill, a
 * template, a time to show), 7 a picked ledger, 8 a picked date, any other the date picker.
 * 3 the templates button opens the sheet of bill templates, 9 the ledger title opens the ledger
 * picker (its pick comes back as 7). 1 the page's balance opens the period summary sheet
 * (app.settings.SummaryFragment, in app/settings/PeriodSummaryParts.kt); 6 the export control
 * writes the page's bills to a CSV file (HomeTabExport in HomeTabExportParts.kt).
 */
class HomeTabEvents(private val screen: CalendarFragment2, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val viewModel = screen.getMainViewModel()
                viewModel.viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, suspendBlock(SetPageSizeJob(p0 as Int, viewModel, null)))
            }
            1 -> app.settings.PeriodSummaryParts.open(screen)
            6 -> HomeTabExport.run(screen)
            9 -> app.settings.ItemPickerSheet().showSheet(screen.activity, false, true, false, screen.getMainViewModel().resolveTimestamp(), HomeTabEvents(screen, 7))
            3 -> app.settings.TemplateSheetParts.openFromHome(screen.activity)
            2 -> if (screen.isPremium) (screen.views.fifthButton as TextView).performClick() else screen.showSelectDialog(null)
            4 -> {
                val event = p0 as RefreshEvent
                if (event.refresh) {
                    (screen.views.swipeList as SwipeMenuRecyclerView).scrollToPosition(0)
                }
            }
            5 -> {
                val event = p0 as ActionEvent
                when (event.action) {
                    "daak.intent.action.TEMPLATE" -> (screen.views.sixthButton as View).performClick()
                    "daak.intent.action.NEW_TEMPLATE" -> app.settings.TemplateSheetParts.recordFromTemplate(screen.activity, event.id)
                    "daak.intent.action.SELECT_TIME" -> (screen.panel.timeRange as TimeRangeView).updateDuration(event.timestamp, 0)
                    "daak.intent.action.NEW_BILL" -> screen.views.primaryButton.performClick()
                    "daak.intent.action.NEW_BILL_INCOME" -> screen.showSelectDialog(1)
                    "daak.intent.action.NEW_BILL_TRANS" -> screen.showSelectDialog(2)
                    "daak.intent.action.NEW_BILL_LEND", "daak.intent.action.NEW_BILL_BORROW" ->
                        app.calendar.util.ViewUtils.showFragment(LendBorrowEditFragment(), screen.requireActivity(), 2131296676, true, false, true) { args: android.os.Bundle ->
                            args.putBoolean("key_lend_or_borrow", event.action == "daak.intent.action.NEW_BILL_LEND")
                        }
                    "daak.intent.action.NEW_BILL_INSTALLMENT" ->
                        app.settings.SettingsFragment.openWith(app.settings.SettingsFragment(), screen.activity, null, 6)
                }
            }
            7 -> {
                val viewModel = screen.getMainViewModel()
                viewModel.viewModelScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, suspendBlock(ResetTimestampJob(p0 as Long, viewModel, null)))
            }
            8 -> (screen.panel.timeRange as TimeRangeView).updateDuration(p0 as Long, 0)
            else -> screen.showDatePicker()
        }
    }
}

/** The standalone page's badge: back to the top of the list (a refresh event). */
class HomeTabScrollTop : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        Dependencies.eventViewModel().post(RefreshEvent::class.java.name, RefreshEvent(false, true, null, 5), 0L)
    }
}

/** The list and chart tabs: the bill list or the statistics panel shows. */
class HomeTabTabs(private val fragment: CalendarFragment2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val text = tab?.text
        val views = fragment.views
        if (text == fragment.getString(app.R.string.list)) {
            (views.frameRoot as View).visibility = View.VISIBLE
            (views.secondaryFrame as View).visibility = View.GONE
        } else if (text == fragment.getString(app.R.string.chart)) {
            (views.frameRoot as View).visibility = View.GONE
            (views.secondaryFrame as View).visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}

/**
 * The period button beside the range (ActionLambda kind 29): a day page opens the page's date
 * picker; a month page opens the app's year-month picker on the page's month period ("yyyy-MM"),
 * and the period of the picked month is shown; a year page opens the year picker, and the picked
 * year is shown. Other pages (all, custom) do nothing.
 */
class HomeTabRangePick(private val fragment: CalendarFragment2, private val range: TimeRangeView) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val page = fragment.userInfo
        val context = (p0 as View).context
        when (page.kind) {
            0 -> fragment.showDatePicker()
            1 -> {
                val parts = CalendarUtils.buildWeekRangeLabel(page.createTime, null).split("-")
                app.dialog.TimePickerParts.showDate(context, parts[0].toInt(), parts[1].toInt(), -1) { picked: Any? ->
                    val month = CalendarUtils.formatDate(2, picked as Long, "yyyy-MM")
                    range.updateDuration(CalendarUtils.parseWeekRange(null, month).first, null)
                }
            }
            2 -> {
                val calendar = CalendarUtils.getCalendarAt(page.createTime)
                app.dialog.TimePickerParts.showDate(context, calendar.get(java.util.Calendar.YEAR), -1, -1) { picked: Any? ->
                    range.updateDuration(picked as Long, null)
                }
            }
        }
    }
}

/** The month calendar: a picked day shows that day's bills. */
class HomeCalendarSelect(private val panel: FragmentColorBinding, private val calendar: CalendarView) :
    CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) (panel.timeRange as TimeRangeView).updateDuration(calendar.timeInMillis, 0)
    }
}

/** The month calendar turned to another month: the page shows that month. */
class HomeMonthChange(private val fragment: CalendarFragment2, private val panel: FragmentColorBinding) :
    CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
        val time = java.util.Calendar.getInstance().apply { set(year, month - 1, 1) }.timeInMillis
        (panel.timeRange as TimeRangeView).updateDuration(time, 1)
        fragment.updateMonthTitle(time)
    }
}

/** The header shortcuts: one row per entry (its title), a tap opens the entry's screen. */
class HomeTabShortcuts : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[NavigationItem::class.java] = { android.R.layout.simple_list_item_1 }
        adapter.onBind {
            val item = getModel<NavigationItem>()
            itemView.findViewById<TextView>(android.R.id.text1)!!.text =
                item.title.ifEmpty { if (item.titleResId != 0) context.getString(item.titleResId) else "" }
            itemView.setOnClickListener { MenuTargetLauncher.open(item, context) }
        }
    }
}

/**
 * The bill list: a header per day (the day, its expense and income) and the day's bills (category
 * and note, amount); a tap on a bill opens its detail.
 */
class HomeTabBillRows(private val fragment: CalendarFragment2) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        adapter.typePool[CategoryModel::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.typePool[BillRecord::class.java] = { android.R.layout.simple_list_item_2 }
        adapter.onBind {
            val first = itemView.findViewById<TextView>(android.R.id.text1)!!
            val second = itemView.findViewById<TextView>(android.R.id.text2)!!
            when (val model = getModel<Any?>()) {
                is CategoryModel -> {
                    first.text = model.name
                    second.text = model.formatName("")
                    itemView.setOnClickListener(null)
                }
                is BillRecord -> {
                    first.text = listOf(model.categoryName, model.note ?: "").filter { it.isNotEmpty() }.joinToString("  ")
                    second.text = app.ui3.statsMoney(model.amount, model.currency ?: CurrencyRepository.defaultCurrency)
                    itemView.setOnClickListener {
                        context.startActivity(Intent(context, BillDetailActivity::class.java).putExtra("key_bill_id", model.billId))
                    }
                }
            }
        }
    }
}

/** The month calendar's marked days (CalendarUiUpdater 0). */
class HomeTabSchemes(private val fragment: CalendarFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val dates = value as SchemeDateList
        @Suppress("UNCHECKED_CAST")
        (fragment.panel.calendarView as CalendarView).setSchemeDate(dates.newSchemeDates as Map<String, Calendar>)
    }
}

/**
 * The page: its bills in the list (by day, newest first), its figures on the statistics panel,
 * its ledger's name, its period as the title, and its month on the calendar.
 */
class HomeTabPage(private val fragment: CalendarFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val page = value as BillPage
        val views = fragment.views
        val panel = fragment.panel
        @Suppress("UNCHECKED_CAST")
        val records = (page.bills as List<Bill>).map { BillLoader.toRecord(it) }
        val rows = ArrayList<Any>()
        for ((day, dayRecords) in records.groupBy { CalendarUtils.formatDate(2, it.timestamp, "yyyy-MM-dd") }) {
            val expense = dayRecords.filter { it.categoryType == 0 }.sumOf { BigDecimal(it.amount.toString()) }
            val income = dayRecords.filter { it.categoryType == 1 }.sumOf { BigDecimal(it.amount.toString()) }
            rows.add(CategoryModel(day, dayRecords.first().currency ?: CurrencyRepository.defaultCurrency, expense.toDouble(), income.toDouble()))
            rows.addAll(dayRecords)
        }
        (((views.swipeList as RecyclerView).adapter) as? BindingAdapter)?.models = rows
        val state = views.frameRoot as StateLayout
        if (rows.isEmpty()) state.showEmpty() else state.showContent()

        (views.secondaryFrame as StatsSummaryView).launchUpdate(fragment.getMainViewModel().selectArgs, records)
        // The Expense and Income cards above the list (CalendarUiUpdater's labels): the page's sums.
        val pageExpense = records.filter { it.categoryType == 0 }.sumOf { kotlin.math.abs(it.amount) }
        val pageIncome = records.filter { it.categoryType == 1 }.sumOf { it.amount }
        // The page keeps its three figures as the period summary reads them (expense, income, balance).
        page.title = app.ui3.statsMoney(pageExpense, CurrencyRepository.defaultCurrency)
        page.subtitle = app.ui3.statsMoney(pageIncome, CurrencyRepository.defaultCurrency)
        ((panel.navCallbacks as FragmentCallbacks).dualChoice as DualChoiceLayout).setLabels(page.title, page.subtitle)
        // The page's balance under the cards (CalendarUiUpdater's count text), a tap target on
        // month and year pages only (the period summary, HomeTabEvents 1).
        page.description = app.ui3.statsMoney(pageIncome - pageExpense, CurrencyRepository.defaultCurrency)
        val balance = (panel.navCallbacks as FragmentCallbacks).countText as TextView
        balance.text = fragment.getString(2131886170, page.description)
        balance.setTextColor(app.calendar.util.ViewUtils.getColorCompat(if (page.kind == 1 || page.kind == 2) 2131099682 else 2131099685, 100))
        balance.isEnabled = page.kind == 1 || page.kind == 2
        // The export control shows on a custom range outside the calendar (CalendarUiUpdater).
        (views.fifthButton as TextView).visibility =
            if ((panel.calendarView as CalendarView).visibility != View.VISIBLE && page.kind == 4) View.VISIBLE else View.GONE
        // Ledger 0 is every ledger (the stored key's default), titled as LedgerSync.allLedger is.
        (panel.ledgerName as TextView).text = if (page.id == 0L) fragment.getString(app.R.string.title_all_ledger) else LedgerTitles.name(page.id)
        (views.cardView as TextView).text = when (page.kind) {
            0 -> if (with(CalendarUtils) { page.createTime.isSameDay() }) fragment.getString(app.R.string.option_208_title)
                 else CalendarUtils.formatDate(3, page.createTime, null)
            1 -> CalendarUtils.buildWeekRangeLabel(page.createTime, null)
            2 -> CalendarUtils.formatDate(2, page.createTime, "yyyy")
            3 -> fragment.getString(app.R.string.all)
            else -> fragment.getString(app.R.string.custom)
        }
        val calendar = panel.calendarView as CalendarView
        if (calendar.visibility == View.VISIBLE) {
            (fragment.recordViewModel.value as CalendarViewModel).updateRange(page.id, page.createTime)
        }
    }
}

/** The month label under the calendar: a date picker opens, and the calendar turns to the picked day. */
class HomeMonthLabelClick(private val calendar: CalendarView) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // The app's month picker (year and month wheels) on the shown month; the calendar turns to the picked month.
        app.dialog.TimePickerParts.pickMonth(calendar.context, calendar) { year, month -> calendar.scrollToCalendar(year, month, 1, false) }
    }
}

/**
 * The arguments of a new bill opened from the page: the page's ledger, the account last used for
 * a new bill ("key_new_bill_account_id_cache", 1 when none), on a day page that day (at the time
 * of day now), and the bill type when one is asked for.
 */
class HomeTabNewBillArgs(private val fragment: CalendarFragment2, private val billType: Int?) : (android.os.Bundle) -> Unit {
    override fun invoke(bundle: android.os.Bundle) {
        val selection = fragment.getMainViewModel().selectArgs
        bundle.putLong("key_ledger_id", selection.remoteId)
        bundle.putLong("key_account_id", kotlinx.coroutines.runBlocking {
            app.budget.PrefsStore.readLong(app.budget.PrefsStore.dataStore, "key_new_bill_account_id_cache", 1L)
        })
        if (selection.level == 0) {
            bundle.putLong("key_select_time", with(CalendarUtils) { selection.syncedAt.copyTimeOfDay(System.currentTimeMillis()) })
        }
        if (billType != null) bundle.putInt("key_bill_type", billType)
    }
}

/** The month title above a day's calendar: back to that month. */
class HomeMonthTitleClick(private val fragment: CalendarFragment2, private val time: Long) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        (fragment.panel.timeRange as TimeRangeView).updateDuration(time, 1)
    }
}
