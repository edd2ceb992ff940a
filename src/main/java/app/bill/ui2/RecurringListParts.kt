package app.bill.ui2

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Bill
import app.account.RecurringSchedule
import app.bill2.TaskListState
import app.calendar.util.ViewUtils
import app.screens.FragmentHostActivityD
import app.screens.RecurTaskDetailActivity
import app.sync2.HomeSelectViewModel
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The recurring tasks list's own pieces (app/bill/ui2/RecurringBillFragment.java), each written
 * from the one case of the shared kind classes that the screen uses, so the screen needs none of
 * those classes' other kinds.
 */
object RecurringListParts {
    /** The fragment's HomeSelectViewModel, kept in the fragment's own store. */
    @JvmStatic
    fun viewModelOf(fragment: Fragment): ViewModelLazy<HomeSelectViewModel> = ViewModelLazy(
        HomeSelectViewModel::class,
        { fragment.viewModelStore },
        { fragment.defaultViewModelProviderFactory },
        { fragment.defaultViewModelCreationExtras },
    )

    /** A day as the list keys it. */
    @JvmStatic
    fun dayKey(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    /**
     * The task's next run: the first day from lastRunMillis (the first day after today that
     * app.sync.TaskRunner has not looked at) that the task's rule matches; four years and a day
     * reach a leap day. lastRunMillis itself when nothing matches.
     */
    @JvmStatic
    fun nextRun(task: RecurringSchedule): Long {
        val day = java.util.concurrent.TimeUnit.DAYS.toMillis(1L)
        return (0L..4 * 366L).asSequence().map { task.lastRunMillis + it * day }
            .firstOrNull { app.sync.TaskRunner.matchesDay(task, it).first } ?: task.lastRunMillis
    }

    /**
     * The task's period as the list row shows it: frequency 0 every N days, 1 the weekdays
     * (Monday 1 to Sunday 7) joined by "/", 2 a day of the month (-1 the last), 3 a day of the
     * year as MM-dd; recurDays' first entry falls back to 1.
     */
    @JvmStatic
    fun periodText(task: RecurringSchedule): String {
        val first = task.recurDays.firstOrNull() ?: 1
        return when (task.frequency) {
            0 -> if (first == 1) ViewUtils.getStringSafe(R.string.daily_repeat, "")
            else ViewUtils.getQuantityStringSafe(R.plurals.every_n_days, first, first)
            1 -> {
                val names = DateFormatSymbols.getInstance().shortWeekdays
                // Calendar counts Sunday as 1 and Monday as 2; the task stores Sunday as 7.
                task.recurDays.joinToString("/") { names[if (it == 7) Calendar.SUNDAY else it + 1] }
            }
            2 -> if (first == -1) ViewUtils.getStringSafe(R.string.last_day_of_month, "")
            else ViewUtils.getStringSafe(R.string.day_format, "", first)
            3 -> {
                val calendar = Calendar.getInstance()
                // The day counts in a leap year when the task's isLeapYear column (reminder) is set,
                // else in a common year, as TaskRunner.matchesDay reads it.
                calendar.set(Calendar.YEAR, if (task.reminder) 2024 else 2023)
                calendar.set(Calendar.DAY_OF_YEAR, first)
                SimpleDateFormat("MM-dd", Locale.US).format(calendar.time)
            }
            else -> ""
        }
    }

    /** The bill's amount with its currency code, signed: income +, expense -. */
    @JvmStatic
    fun amountText(bill: Bill?): String {
        if (bill == null) return "-"
        val sign = when (bill.billType) {
            0 -> "-"
            1 -> "+"
            else -> ""
        }
        val code = bill.currency?.code ?: ""
        return "$sign${bill.moneyNum} $code".trim()
    }

    /** The bill's category path and note, as a row's title. */
    @JvmStatic
    fun titleText(bill: Bill?): String {
        if (bill == null) return "-"
        val category = listOf(bill.firstCategory, bill.secondCategory).filter { !it.isNullOrEmpty() }.joinToString(" / ")
        return if (bill.note.isNullOrEmpty()) category else "$category · ${bill.note}"
    }
}

/** A task of the list with the template bill it copies (null when that bill is gone). */
class RecurringTaskItem(@JvmField val task: RecurringSchedule, @JvmField val bill: Bill?)

/** A date header of the list: the day the tasks under it run next (or ended) and the days until it. */
class RecurringDateItem(@JvmField val day: String, @JvmField val daysUntil: Int)

/**
 * The list's adapter (LambdaDispatcher's kind 13): date headers and task rows; a click on a task
 * opens its detail with key_recur_task_id (ClickDispatcher's kind 25).
 */
class RecurringListSetup(val fragment: RecurringBillFragment) : (BindingAdapter, RecyclerView) -> Any? {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any? {
        val dateRow: Any.(Int) -> Int = { R.layout.item_recurring_date }
        val taskRow: Any.(Int) -> Int = { R.layout.item_recurring_task }
        adapter.typePool[RecurringDateItem::class.java] = dateRow
        adapter.typePool[RecurringTaskItem::class.java] = taskRow
        adapter.onBind {
            when (val model = getModel<Any>()) {
                is RecurringDateItem -> {
                    // A day that is today reads "Today"; a later one also shows the days until it.
                    itemView.findViewById<TextView>(R.id.recur_date_text)!!.text =
                        if (model.daysUntil == 0) ViewUtils.getStringSafe(R.string.today, model.day) else model.day
                    val days = itemView.findViewById<TextView>(R.id.recur_days_text)!!
                    days.visibility = if (!fragment.endedMode && model.daysUntil > 0) View.VISIBLE else View.GONE
                    if (days.visibility == View.VISIBLE) {
                        days.text = ViewUtils.getQuantityStringSafe(R.plurals.days_between, model.daysUntil, model.daysUntil)
                    }
                }
                is RecurringTaskItem -> {
                    itemView.findViewById<TextView>(R.id.recur_task_title)!!.text = RecurringListParts.titleText(model.bill)
                    itemView.findViewById<TextView>(R.id.recur_task_amount)!!.text = RecurringListParts.amountText(model.bill)
                    itemView.findViewById<TextView>(R.id.recur_task_period)!!.text = RecurringListParts.periodText(model.task)
                }
            }
        }
        adapter.onClick(R.id.recur_task_row) {
            val item = getModel<RecurringTaskItem>()
            val intent = Intent(context, RecurTaskDetailActivity::class.java)
            // The detail gets the task's id, not the row.
            intent.putExtra("key_recur_task_id", item.task.id)
            context.startActivity(intent)
        }
        return Unit
    }
}

/**
 * Shows the list's state (TaskListState from LoadRecurringBillsTask): the rows, the chosen
 * period's label and the number of tasks.
 */
class RecurringListUpdate(val fragment: RecurringBillFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as TaskListState
        val binding = fragment.binding ?: return
        (binding.subtitleView as CardTextView).setText(state.showTimeType)
        val tasks = state.taskItems.count { it is RecurringTaskItem }
        binding.footerView.text = ViewUtils.getQuantityStringSafe(R.plurals.recur_task_count, tasks, tasks)
        val list = binding.contentView as RecyclerView
        (list.adapter as BindingAdapter).models = state.taskItems
    }
}

/**
 * The list's own actions (ViewActions' kinds 0 to 3): 0 the period switch opens the string picker
 * sheet (StringPickerSheet) over the view model's period labels, on the chosen one; 3 the picked
 * period is stored (selectedCount) and the list loaded again, which shows it; 1 the add panel opens
 * the task form (AlarmFragment) for a new task, and the list loads again when it closes; 2, a
 * ViewEvent from the event bus, clicks the period switch as a tap would.
 */
class RecurringListActions(val fragment: RecurringBillFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = fragment.viewModel.value as HomeSelectViewModel
        when (kind) {
            0 -> app.settings.StringPickerSheet.showWithItems(
                app.settings.StringPickerSheet(), fragment.activity, (model.selectedCount.value as Number).toInt(), model.labels, RecurringListActions(fragment, 3)
            )
            1 -> app.settings.AlarmFragmentParts.open(fragment.activity, 0L) {
                model.viewModelScope.launch { viewmodels.LoadRecurringBillsTask(model, fragment.endedMode, null).invoke(this) }
            }
            2 -> (fragment.binding?.switchView as? LinearLayout)?.performClick()
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (model.selectedCount as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = value as Int
                model.viewModelScope.launch { viewmodels.LoadRecurringBillsTask(model, fragment.endedMode, null).invoke(this) }
            }
        }
    }
}

/**
 * The list's image and action clicks (ActionClickListener5's kinds): 0 closes the screen that
 * hosts the list, 1 clicks the period switch.
 */
class RecurringListClicks(val fragment: RecurringBillFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            fragment.activity?.finish()
        } else {
            (fragment.binding?.switchView as? LinearLayout)?.performClick()
        }
    }
}

/** The title's link (ViewActionHandler2's kind 9): opens the list of ended tasks. */
class RecurringEndedClick : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val context = (value as View).context ?: return
        val intent = Intent(context, FragmentHostActivityD::class.java)
        intent.putExtra("key_recur_ended_mode", true)
        context.startActivity(intent)
    }
}
