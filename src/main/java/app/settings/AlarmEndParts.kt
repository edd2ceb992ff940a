package app.settings

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.R
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.settings.installmentsheet.InstallmentSheetParts
import kotlinx.coroutines.launch
import java.util.Calendar

/*
 * The recurring task form's end card (app.settings.AlarmFragment), written from the kinds of the
 * shared classes that the card uses: FormActionHandler kind 8 (the card's dialog), DialogClickHandler
 * kind 20 (its items), FormActionHandler kind 6 (the picked end) and the end text of the form's state
 * collector (ScreenUpdater's bindTabs). The save (AlarmFragmentParts.save) stores the form's limit as
 * the task's end, after which the task runner (app/sync/TaskRunner.kt) makes no more bills.
 */
object AlarmEndParts {
    /** Shows the form's end on its end card and opens the card's dialog on a tap. */
    @JvmStatic
    fun setUp(fragment: AlarmFragment, form: View) {
        val card = form.findViewById<TextView>(R.id.recur_form_end)!!
        card.setOnClickListener { AlarmEndDialog(fragment).show(card) }
        fragment.lifecycleScope.launch {
            fragment.viewModel.scheduleFlow.collect { card.text = text(it.limit) }
        }
    }

    /** The card's words: its title and the end day, or "none" when the task has no end (a negative end). */
    fun text(end: Long): String =
        ViewUtils.getStringSafe(2131886842, "") + "  " + if (end < 0L) ViewUtils.getStringSafe(2131886921, "") else InstallmentSheetParts.day(end)
}

/**
 * FormActionHandler kind 8: the end card's dialog, a day (the date picker) or no end (in the danger
 * colour), with Cancel; DialogClickHandler kind 20 handles the pick.
 */
class AlarmEndDialog(private val fragment: AlarmFragment) : DialogInterface.OnClickListener {
    fun show(card: TextView) {
        val builder = ViewUtils.createHelper(card.context)
        builder.setTitle(2131886842)
        val firstItem = ViewUtils.getStringSafe(2131886824, "")
        val secondItem = ViewUtils.getStringSafe(2131886925, "")
        builder.setItems(arrayOf<CharSequence>(firstItem, ViewUtils.applyColorResSpan(2131099689, 0, secondItem.length, secondItem)), this)
        builder.setNegativeButton(2131886181, null)
        builder.show()
    }

    /** Item 0 opens the date picker on the stored end (today when there is none); any other item clears the end (-1). */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val vm = fragment.viewModel
        if (which != 0) {
            vm.scheduleFlow.value = vm.scheduleFlow.value.copy(limit = -1L)
            return
        }
        val end = vm.scheduleFlow.value.limit
        val day = CalendarUtils.getCalendarAt(if (end < 0) System.currentTimeMillis() else end)
        val context = fragment.context ?: return
        app.dialog.TimePickerParts.showDate(context, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)) { picked: Any? ->
            picked(picked as Long)
        }
    }

    /** FormActionHandler kind 6: an end on a day after the start day is kept, else a notice shows and nothing changes. */
    private fun picked(day: Long) {
        val vm = fragment.viewModel
        if (CalendarUtils.diffDays(day, vm.scheduleFlow.value.startTime) > 0) {
            vm.scheduleFlow.value = vm.scheduleFlow.value.copy(limit = day)
        } else {
            ViewUtils.showToastRes(2131887061, 0)
        }
    }
}
