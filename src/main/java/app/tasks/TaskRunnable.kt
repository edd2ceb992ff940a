/*
 * Packs one of many small UI or background actions into a Runnable so the action can be posted and
 * run later. run switches on kind and casts t0 and t1 to the types that branch needs, so the pair
 * must match the kind or a ClassCastException is thrown. Kinds 0 through 17 each have their own
 * branch, and any other kind falls to the date/time dialog branch. The secondary constructors fix
 * the kind: the StatusHost one builds kind 1, and the View one builds kind 12.
 */
package app.tasks

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.g_2
import androidx.lifecycle.r_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bill.view.ActionButtonView
import app.bill.view.HeaderView
import app.bill.view.PinEntryView
import app.calendar.util.CalendarUtils
import app.common.TaskId
import app.common.TaskLauncher
import app.db.support.SerialExecutor
import app.dialog.DateTimeEditDialog
import app.errors.NoBranchMatchedException
import app.host.BaseHost
import app.ledger.state.HomeUiState
import app.observe.ObservedTarget
import app.observe.ObserverConfig
import app.pin.PinInputStep
import app.text.TypefaceListener
import app.ui2.LedgerActivity
import app.ui4.BillEditFragment
import app.ui4.BillListPage
import app.ui5.CalendarFragment
import app.view.ComponentHost
import app.work.CompletionListener
import app.work.TaskManager
import app.work.TaskProcessor
import app.work.TaskToken
import app.work.listener.StateListener
import app.work.timer.TaskScheduler
import app.work.tracker.StateTracker
import app.work.util.TaskCancellation
import com.google.android.material.textfield.TextInputLayout
import com.haibin.calendarview.CalendarView
import com.zyyoona7.picker.TimePickerView
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

/**
 * Runnable that performs one of several small actions, selected by [kind].
 * [t0] and [t1] are the two values the selected action works on.
 */
class TaskRunnable(
    val kind: Int,
    val t0: Any?,
    val t1: Any?,
) : Runnable {

    /**
     * Builds kind 1, so the text is posted to the host model's status channel.
     */
    constructor(host: StatusHost, flag: Int, text: CharSequence) : this(1, host, text)

    /** Runs [body]; a thrown error is handed to [continuation]. */
    constructor(view: View, body: Function0<Unit>, continuation: Function1<Throwable, Unit>?) : this(12, body, continuation)

    override fun run() {
        when (kind) {
            0 -> {
                val driver = (t0 as StatusHost).model
                // The channel is created on first use and kept on the model, so kinds 0 and 1 post
                // to the same channel for a given model.
                if (driver.channel == null) driver.channel = StatusChannel()
                driver.channel!!.postStatus(t1 as StatusEvent)
            }
            1 -> {
                val driver = (t0 as StatusHost).model
                if (driver.channel == null) driver.channel = StatusChannel()
                driver.channel!!.postText(t1 as CharSequence)
            }
            2 -> {
                val runnable = t0 as Runnable
                val executor = t1 as SerialExecutor
                // finally makes the serial executor move on to its next queued task even when this
                // one throws; without it, the executor would never advance past the failed task.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            3 -> (t0 as TypefaceListener).onTypefaceLoaded(t1 as Typeface)
            // Jump to the activity's current page without animation
            4 -> {
                val index = (t1 as LedgerActivity).index
                (t0 as ViewPager2).b(index, false)
            }
            5 -> {
                val handler = t0 as g_2
                val next = t1 as Runnable
                // A rejected offer becomes an IllegalStateException, so the runnable is never
                // dropped silently.
                if (!handler.d.offer(next)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                handler.a()
            }
            // Notify every listener under the processor's lock
            6 -> {
                val inspector = t0 as TaskProcessor
                val report = t1 as TaskId
                synchronized(inspector.lock) {
                    for (listener in inspector.listeners as ArrayList<CompletionListener>) {
                        listener.onFinished(report, false)
                    }
                }
            }
            7 -> ((t0 as TaskScheduler).launcher as TaskLauncher).stop(t1 as TaskToken, 3)
            // Checks the entered PIN against the current step of the PIN dialog
            8 -> {
                val pinEntry = t0 as PinEntryView
                val enteredPin = t1 as String
                // Ordinal 0 only verifies the entered PIN. Ordinal 1 runs a change flow driven by
                // step: verify the current PIN, enter a new one, then confirm it.
                when (pinEntry.mode.ordinal) {
                    0 -> {
                        // On a match, the error is cleared and onVerified runs if it is set. On a
                        // mismatch, an error message is shown and the field is cleared so the user
                        // types again.
                        if (enteredPin == pinEntry.currentPin) {
                            (pinEntry.binding.inputLayout as TextInputLayout).setError(null as CharSequence?)
                            val onOk = pinEntry.onVerified
                            onOk?.invoke()
                        } else {
                            (pinEntry.binding.inputLayout as TextInputLayout).setError(pinEntry.context.getString(2131886655))
                            pinEntry.clearInput()
                        }
                    }
                    1 -> when (pinEntry.step.ordinal) {
                        0 -> {
                            if (enteredPin == pinEntry.currentPin) {
                                (pinEntry.binding.inputLayout as TextInputLayout).setError(null as CharSequence?)
                                // Moving to INPUT_NEW and changing the hint sends the next
                                // submission to the step 1 branch below.
                                pinEntry.step = PinInputStep.INPUT_NEW
                                pinEntry.clearInput()
                                (pinEntry.binding.inputLayout as TextInputLayout).setHint(pinEntry.context.getString(2131886659))
                            } else {
                                (pinEntry.binding.inputLayout as TextInputLayout).setError(pinEntry.context.getString(2131886655))
                                pinEntry.clearInput()
                            }
                        }
                        1 -> {
                            (pinEntry.binding.inputLayout as TextInputLayout).setError(null as CharSequence?)
                            // Any entry is accepted at this step and stored in newPin, so the
                            // confirm step can compare against it.
                            pinEntry.newPin = enteredPin
                            pinEntry.step = PinInputStep.CONFIRM_NEW
                            pinEntry.clearInput()
                            (pinEntry.binding.inputLayout as TextInputLayout).setHint(pinEntry.context.getString(2131886657))
                        }
                        2 -> {
                            // Only a confirmation equal to newPin reaches onPinChanged. For
                            // example, entering 1234 as the new PIN and then 1243 clears newPin
                            // and returns to the new-PIN prompt with an error.
                            if (enteredPin == pinEntry.newPin) {
                                (pinEntry.binding.inputLayout as TextInputLayout).setError(null as CharSequence?)
                                val okCallback = pinEntry.onPinChanged
                                okCallback?.invoke(enteredPin)
                            } else {
                                pinEntry.newPin = null
                                pinEntry.step = PinInputStep.INPUT_NEW
                                (pinEntry.binding.inputLayout as TextInputLayout).setError(pinEntry.context.getString(2131886654))
                                pinEntry.clearInput()
                                (pinEntry.binding.inputLayout as TextInputLayout).setHint(pinEntry.context.getString(2131886659))
                            }
                        }
                        else -> throw NoBranchMatchedException(11)
                    }
                    else -> throw NoBranchMatchedException(11)
                }
            }
            9 -> {
                val container: BaseHost = t0 as ComponentHost
                val bottomInset = t1 as ObservedTarget
                val selector = ObserverConfig.mode
                val observer = r_2(2, bottomInset, container)
                // The object built from the target and the host is registered on the host's
                // registry.
                container.registry.register(observer)
            }
            10 -> {
                for (listener in t0 as List<StateListener>) {
                    // currentState is read again for each listener, so a state change during the
                    // loop is seen by the listeners after it.
                    listener.onStateChanged((t1 as StateTracker).currentState)
                }
            }
            11 -> {
                // The UUID is converted to its string form because cancelById is called with a
                // string id.
                val id = (t1 as UUID).toString()
                TaskCancellation.cancelById(t0 as TaskManager, id)
            }
            12 -> {
                val body = t0 as Function0<*>
                // runCatching catches any Throwable the body throws, so failures never escape run.
                // The continuation is optional; when it is null, the error goes nowhere.
                val result = runCatching { body.invoke() }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val continuation = t1 as Function1<Throwable, *>?
                    continuation?.invoke(error)
                }
            }
            // Push the view up by the height of the fragment's header
            13 -> {
                val superView = t0 as ActionButtonView
                val params = superView.getLayoutParams() as ViewGroup.MarginLayoutParams
                // The margin grows from its current value, so each run of this action adds the
                // header height again. setLayoutParams is needed for the view to apply the changed
                // margin.
                params.bottomMargin += ((t1 as BillEditFragment).binding.headerView as HeaderView).getHeaderHeight()
                superView.setLayoutParams(params)
            }
            14 -> {
                val s = (t1 as BillListPage).position
                (t0 as RecyclerView).e0(s)
            }
            // Scroll to the first selected item, or -1 when none is selected
            15 -> {
                val index = (t1 as HomeUiState).items.indexOfFirst { it.selected }
                (t0 as RecyclerView).e0(index)
            }
            // Does the same as kind 2, with the executor in t0 and the runnable in t1.
            16 -> {
                val runnable = t1 as Runnable
                val executor = t0 as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            // Show the given date in the calendar fragment
            17 -> {
                // The Calendar is converted first so that year, month and day come in the form
                // scrollToCalendar takes. The label shows only the year and month, joined by a
                // hyphen.
                val date = CalendarUtils.toCalendarDate(t0 as Calendar)
                val fragment = t1 as CalendarFragment
                (fragment.binding.calendarView as CalendarView).scrollToCalendar(date.year, date.month, date.day, true)
                (fragment.binding.selectedDateTv as TextView).setText("${date.year}-${date.month}")
            }
            // Show the given date and time in the date/time dialog
            else -> {
                // Reached by every kind outside 0 through 17, with a dialog in t0 and a Calendar
                // in t1.
                val dialog = t0 as DateTimeEditDialog
                val pickerView = dialog.binding.timePicker as TimePickerView
                val c: Calendar = t1 as Calendar
                val hour24 = c.get(Calendar.HOUR_OF_DAY)
                val hour12 = c.get(Calendar.HOUR)
                val am_pm = c.get(Calendar.AM_PM)
                val min = c.get(Calendar.MINUTE)
                val sec = c.get(Calendar.SECOND)

                // The hour is set from HOUR_OF_DAY (0–23); for example, 3 PM is set as 15.
                pickerView.setTime(hour24, min, sec)

                // The calendar view and the date label are updated in the same way as kind 17.
                val dateInt = CalendarUtils.toCalendarDate(c)
                val cv = dialog.binding.calendarView as CalendarView
                cv.scrollToCalendar(dateInt.year, dateInt.month, dateInt.day, true)
                val selectedTv = dialog.binding.selectedDateTv as TextView
                selectedTv.setText("${dateInt.year}-${dateInt.month}")
            }
        }
    }
}
