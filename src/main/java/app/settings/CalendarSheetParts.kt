package app.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.backup.dataStore
import app.backup.putInt
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The header of the month-start sheet (CalendarFragment, DialogActionListener kind 20) and of the
 * week-start picker (WeekdayPickerFragment, kind 21), written on their own: a tap closes the sheet.
 */
class CalendarSheetClicks(val sheet: SheetDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) = sheet.dismiss()
}

/** The names of the week's days, Sunday first (ActionInvoker kind 2): CalendarFragment's labels. */
class CalendarWeekdays(val fragment: CalendarFragment) : () -> Any {
    override fun invoke(): Any = fragment.resources.getStringArray(2130903057)
}

/**
 * A day tapped in the month-start sheet's calendar becomes the first day of the app's months
 * (CalendarSelectHandler kind 7, written on its own): AccountPreferencesResetter stores it, drops
 * the ledgers' chosen periods and tells the screens.
 */
class CalendarMonthStartPick : CalendarView.OnCalendarSelectListener {
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (!isClick) return
        val day = calendar.day
        GlobalScope.launch { AccountPreferencesResetter(day)() }
    }
}

/**
 * Shows the stored first day of the week (ScreenUpdater kind 29, written on its own): its name on
 * the sheet's card, and the calendar's weeks starting on it.
 */
class CalendarWeekStartUpdate(private val fragment: CalendarFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val day = (value as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val labels = fragment.adapter.value as Array<String>
        fragment.binding.cardView.text = labels[day - 1]
        fragment.binding.calendarView.setWeekStart(day)
    }
}

/** The week start that the weekday picker's choice is handed to (CalendarFragment.marker): it is stored. */
class WeekStartDayStore {
    suspend fun fetchItem(weekStartDay: Int) {
        dataStore.putInt("key_week_start_day", weekStartDay)
    }
}

/**
 * The weekday picker's rows (ClickActionLambda kind 22 with LedgerActionHandler kind 6 and
 * ClickTargetLambda kind 22, written on their own): one radio row per day 1 (Sunday) to 7, named
 * from [names], the picker's current day checked; a tap makes that day the picker's choice and
 * closes it (the picker reports its day when it closes).
 */
class WeekdayRows(private val names: Array<String>, private val picker: WeekdayPickerFragment) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val adapter = first as BindingAdapter
        second as RecyclerView
        val row: Any.(Int) -> Int = { 2131493096 }
        adapter.typePool[Int::class] = row
        adapter.onBind {
            val day = getModel<Int>()
            itemView.findViewById<android.widget.TextView>(2131297675)!!.text = names[day - 1]
            itemView.findViewById<android.widget.CompoundButton>(2131297235)!!.isChecked = day == picker.weekday
        }
        adapter.onClick(2131297675, 2131297235) {
            picker.weekday = getModel<Int>()
            picker.dismissSafely()
        }
        return Unit
    }
}
