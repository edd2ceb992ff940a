package app.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.background.AppUtils
import app.bill2.SummaryHeader
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.dialog.TimePickerParts
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/*
 * The period sheet's (DurationPickerFragment) own kinds of the shared classes: its view model's
 * owner (ProviderLambda 1 and 2), its month list's state (ScreenUpdater 13) and rows
 * (ItemSetupCallback 0 and 1), its first mode (DeferredActionRunnable 17) and its date cards and
 * close event (DateSelectionHandler 2, 3 and 4).
 */

/** The sheet is the owner of its view model (store, factory and extras). */
class DurationPickerOwner(private val fragment: DurationPickerFragment) : () -> Any {
    override fun invoke(): Any = fragment
}

/** Each list of month periods the view model publishes goes to the sheet's month list. */
class DurationPickerMonths(private val fragment: DurationPickerFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: return
        AppUtils.setModels(binding.contentView as RecyclerView, value as List<*>)
    }
}

/**
 * The month list: each month period shows its label and its expense and income sums, the shown one
 * in the highlight colour; a tapped month is marked, becomes the range and closes the sheet (which
 * hands the month mode and its range to the detail).
 */
class DurationPickerList(private val fragment: DurationPickerFragment) : (Any?, Any?) -> Any? {
    override fun invoke(setup: Any?, list: Any?): Any? {
        val adapter = setup as BindingAdapter
        monthRows(adapter)
        adapter.onClick(R.id.card) {
            val header = getModel<SummaryHeader>()
            header.collapsed = true
            fragment.range = CalendarUtils.parseWeekRange(null, header.dateTime)
            fragment.dismissSafely()
        }
        return Unit
    }
}

/**
 * The month rows of both period sheets: each month period shows its label and its expense and
 * income sums, the shown one in the highlight colour.
 */
fun monthRows(adapter: BindingAdapter) {
    adapter.typePool[SummaryHeader::class.java] = { R.layout.item_duration_month }
    adapter.onBind {
        val header = getModel<SummaryHeader>()
        val label = (itemView.findViewById<TextView>(R.id.duration_month_label) as TextView)
        label.text = header.dateTime
        label.setTextColor(ViewUtils.getColorCompat(if (header.collapsed) R.color.text_primary else R.color.text_secondary, 100))
        (itemView.findViewById<TextView>(R.id.duration_month_expense) as TextView).text =
            ViewUtils.getStringSafe(R.string.duration_expense_sum, "", header.expenseNumSum)
        (itemView.findViewById<TextView>(R.id.duration_month_income) as TextView).text =
            ViewUtils.getStringSafe(R.string.duration_income_sum, "", header.repayNumSum)
    }
}

/** Once the sheet is laid out, its mode (the detail's) shows. */
class DurationPickerFirstMode(private val fragment: DurationPickerFragment) : Runnable {
    override fun run() = fragment.applyMode(fragment.selectionMode)
}

/**
 * 2 the start card and 3 the end card open the app's date picker on their day; the picked day
 * becomes the range's start (from the start of the day) or end (to its end) and its card shows it.
 * Any other kind is the app's close event: the sheet takes no limit and closes.
 */
class DurationPickerDates(private val fragment: DurationPickerFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 2 && kind != 3) {
            fragment.applyMode(3)
            fragment.dismissSafely()
            return
        }
        val card = value as CardTextView
        val start = fragment.range.first as Long
        val end = fragment.range.second as Long
        TimePickerParts.pickRangeDay(card.context, if (kind == 2) start else end, kind - 2) { pickedStart, pickedEnd ->
            fragment.range = Pair(pickedStart ?: start, pickedEnd ?: end)
            card.setText(CalendarUtils.formatDate(3, pickedStart ?: pickedEnd ?: 0L, null))
        }
    }
}
