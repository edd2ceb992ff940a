package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Bill
import app.account.LiteInstallment
import app.account.RecurringSchedule
import app.bill.ui2.BillEditFragment2
import app.bill.ui2.RecurringListParts
import app.bill2.BillRecord3
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.settings.installmentsheet.InstallmentSheetParts
import app.di.Dependencies
import app.screens.FragmentCallbackActivity
import app.sync.getTask
import app.sync.getTasks
import app.sync.insertBills
import app.sync.insertTasks
import app.sync.templateOf
import app.sync.updateTasks
import app.sync2.ConfigFetcher3
import app.work2.SyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/*
 * The recurring task form's own pieces (app.settings.AlarmFragment), each written from the kinds of
 * the shared classes that the form uses: FormActionHandler (0 the bill card, the default kind the
 * save), SheetOptionListener (0 close, 2-5 the frequency tabs) and the save of
 * app/sync2/BalanceRefreshCoroutine.kt, whose view model (AccountViewModel) exists only in part;
 * the subscription flag's card (a YesNoCard) keeps a change the user makes (ToggleHandler's
 * default kind, SetStateFlagAction).
 */

/**
 * The form's state (ScheduleState): the frequency (0 every N days, 1 weekdays, 2 a day of the
 * month, 3 a day of the year), the value of each, the start day, the end (negative for none), the
 * times run, the checked weekdays (Monday 1 to Sunday 7) and the subscription flag.
 */
data class AlarmFormState(
    val mode: Int = 0,
    val intervalDays: Int = 1,
    val selectedValue: Int = 1,
    val dayOfYear: Int = 1,
    val startTime: Long = System.currentTimeMillis(),
    val limit: Long = -1L,
    val runCount: Int = 0,
    val days: List<Int> = listOf(1),
    val flag: Boolean = false,
)

class AlarmViewModel : ViewModel() {
    companion object {
        /** The bill the task repeats, as the bill editor hands it back (AccountViewModel.cachedData). */
        @JvmStatic
        var cachedData: Bill? = null
    }

    val scheduleFlow = MutableStateFlow(AlarmFormState())

    /** The task edited, null for a new one. */
    var state: RecurringSchedule? = null

    fun selectTab(mode: Int) {
        scheduleFlow.value = scheduleFlow.value.copy(mode = mode)
    }

    override fun onCleared() {
        cachedData = null
    }
}

/** The bill the editor hands back to the form (opened from its bill card with key_only_select). */
class AlarmBillPicked(@JvmField val bill: Bill)

object AlarmFragmentParts {
    private val tabs = intArrayOf(R.id.recur_form_daily, R.id.recur_form_weekly, R.id.recur_form_monthly, R.id.recur_form_yearly)

    /** Opens the form on [activity]: a new task, or the task [taskId] when it is positive; [onClosed] runs when it closes. */
    @JvmStatic
    fun open(activity: FragmentActivity?, taskId: Long, onClosed: () -> Unit) {
        val form = AlarmFragment()
        form.initialValue = taskId
        form.initialFlag = taskId > 0L
        form.dismissCallback = { onClosed() }
        ViewUtils.showDialogFragment(form, activity)
    }

    fun setUp(fragment: AlarmFragment, view: View) {
        val vm = fragment.viewModel
        // Every open starts without a picked bill; earlier picks are not carried over.
        AlarmViewModel.cachedData = null
        if (fragment.initialFlag) fragment.lifecycleScope.launch {
            val task = withContext(Dispatchers.IO) { SyncWorker.recurringTaskDao.getTask(fragment.initialValue) } ?: return@launch
            vm.state = task
            AlarmViewModel.cachedData = templateOf(task)
            val first = task.recurDays.firstOrNull() ?: 1
            vm.scheduleFlow.value = AlarmFormState(
                task.frequency, if (task.frequency == 0) first else 1, if (task.frequency == 2) first else 1,
                if (task.frequency == 3) first else 1, task.endMillis, task.nextRunMillis, task.count,
                if (task.frequency == 1) task.recurDays else listOf(1), task.autoRenew
            )
            show(fragment, view)
        }
        (Dependencies.getEventViewModel()).observe(fragment, AlarmBillPicked::class.java.name, Dispatchers.Main.immediate) { event: Any? ->
            AlarmViewModel.cachedData = (event as AlarmBillPicked).bill
            show(fragment, view)
        }
        // The bill card opens the bill editor to pick the bill (FormActionHandler kind 0 with ViewHolderBinder kind 12).
        view.findViewById<View>(R.id.recur_form_bill)!!.setOnClickListener {
            val context = fragment.activity ?: return@setOnClickListener
            val bundle = Bundle()
            bundle.putBoolean("key_is_recurring", true)
            bundle.putBoolean("key_edit_or_copy", false)
            bundle.putBoolean("key_new_transfer", true)
            bundle.putBoolean("key_only_select", true)
            bundle.putLong("key_select_time", System.currentTimeMillis())
            context.startActivity(Intent(context, FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", bundle))
        }
        tabs.forEachIndexed { mode, id ->
            view.findViewById<View>(id)!!.setOnClickListener { vm.selectTab(mode); show(fragment, view) }
        }
        // The value card (FormActionHandler kind 1): every N days picks N (1 to 365) on the wheel; a
        // monthly task picks its day (1 to 31, or -1 the last day) in CountPickerSheet; a yearly task
        // picks its day in the date picker (this year), kept as the day of the year.
        view.findViewById<View>(R.id.recur_form_value)!!.setOnClickListener {
            val state = vm.scheduleFlow.value
            if (state.mode == 0) {
                app.dialog.WheelPickerParts.show(it.context, state.intervalDays, (1..365).toList()) { picked: Any? ->
                    vm.scheduleFlow.value = vm.scheduleFlow.value.copy(intervalDays = picked as Int)
                    show(fragment, view)
                }
            } else if (state.mode == 2) {
                val sheet = CountPickerSheet()
                sheet.initialValue = state.selectedValue
                sheet.onValuePicked = { picked ->
                    vm.scheduleFlow.value = vm.scheduleFlow.value.copy(selectedValue = picked)
                    show(fragment, view)
                }
                ViewUtils.showDialogFragment(sheet, fragment.activity)
            } else if (state.mode == 3) {
                val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_YEAR, state.dayOfYear) }
                app.dialog.TimePickerParts.showDate(it.context, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)) { picked: Any? ->
                    val dayOfYear = Calendar.getInstance().apply { timeInMillis = picked as Long }.get(Calendar.DAY_OF_YEAR)
                    vm.scheduleFlow.value = vm.scheduleFlow.value.copy(dayOfYear = dayOfYear)
                    show(fragment, view)
                }
            }
        }
        // The weekdays of a weekly task (ToggleHandler's rows, ClickActionLambda kind 21): a tap
        // checks or unchecks the day, Monday 1 to Sunday 7.
        val names = java.text.DateFormatSymbols.getInstance().shortWeekdays
        val days = view.findViewById<android.widget.LinearLayout>(R.id.recur_form_days)!!
        for (day in 1..7) days.addView(TextView(view.context).apply {
            text = names[if (day == 7) Calendar.SUNDAY else day + 1]
            setPadding(16, 16, 16, 16)
            setOnClickListener {
                val checked = vm.scheduleFlow.value.days
                vm.scheduleFlow.value = vm.scheduleFlow.value.copy(days = if (day in checked) checked - day else (checked + day).sorted())
                show(fragment, view)
            }
        })
        // The start day (kinds 7 and 5): a day before today is refused with a notice.
        view.findViewById<View>(R.id.recur_form_start)!!.setOnClickListener {
            val day = Calendar.getInstance().apply { timeInMillis = vm.scheduleFlow.value.startTime }
            app.dialog.TimePickerParts.showDate(it.context, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)) { picked: Any? ->
                if (CalendarUtils.diffDays(picked as Long, System.currentTimeMillis()) >= 0) {
                    vm.scheduleFlow.value = vm.scheduleFlow.value.copy(startTime = picked)
                    show(fragment, view)
                } else {
                    ViewUtils.showToastRes(2131887060, 0)
                }
            }
        }
        view.findViewById<app.ui3.YesNoCard>(R.id.recur_form_flag)!!.onChangeListener = { checked: Any?, fromUser: Any? ->
            if (fromUser as Boolean) vm.scheduleFlow.value = vm.scheduleFlow.value.copy(flag = checked as Boolean)
            true
        }
        view.findViewById<View>(R.id.recur_form_close)!!.setOnClickListener { fragment.dismissSafely() }
        view.findViewById<View>(R.id.recur_form_save)!!.setOnClickListener {
            // Once stored, one pass over the recurring tasks (TaskRetryCoroutine, which the form's view model
            // starts after a save) creates the bills due by today.
            fragment.lifecycleScope.launch {
                if (save(fragment)) {
                    kotlinx.coroutines.GlobalScope.launch(Dispatchers.Default) { app.sync.TaskRetryCoroutine().run() }
                    fragment.dismissSafely()
                }
            }
        }
        show(fragment, view)
    }

    private fun show(fragment: AlarmFragment, view: View) {
        val bill = AlarmViewModel.cachedData
        view.findViewById<TextView>(R.id.recur_form_bill)!!.text =
            if (bill == null) ViewUtils.getStringSafe(R.string.recur_form_choose_bill, "")
            else "${RecurringListParts.titleText(bill)}  ${RecurringListParts.amountText(bill)}"
        val mode = fragment.viewModel.scheduleFlow.value.mode
        tabs.forEachIndexed { i, id -> view.findViewById<View>(id)!!.alpha = if (i == mode) 1f else 0.4f }
        val state = fragment.viewModel.scheduleFlow.value
        view.findViewById<TextView>(R.id.recur_form_value)!!.text = RecurringListParts.periodText(
            RecurringSchedule(0L, false, 0L, mode, targets(state), isLeapYear(), state.startTime, -1L, -1L, 0, false)
        )
        val days = view.findViewById<android.widget.LinearLayout>(R.id.recur_form_days)!!
        days.visibility = if (mode == 1) View.VISIBLE else View.GONE
        for (i in 0 until days.childCount) days.getChildAt(i).alpha = if (i + 1 in state.days) 1f else 0.4f
        view.findViewById<TextView>(R.id.recur_form_start)!!.text =
            ViewUtils.getStringSafe(R.string.recur_form_start_label, "") + "  " + InstallmentSheetParts.day(state.startTime)
        view.findViewById<app.ui3.YesNoCard>(R.id.recur_form_flag)!!.updateSelection(state.flag, false)
    }

    private fun isLeapYear(): Boolean {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    private fun targets(state: AlarmFormState): List<Int> = when (state.mode) {
        0 -> listOf(state.intervalDays)
        1 -> state.days
        2 -> listOf(state.selectedValue)
        3 -> listOf(state.dayOfYear)
        else -> emptyList()
    }

    /**
     * The editor opened from the form's bill card (key_is_recurring with key_only_select) hands its
     * bill back instead of storing it; the editor closes.
     */
    @JvmStatic
    fun picked(fragment: BillEditFragment2, record: BillRecord3, ledgerId: Long) {
        val bill = app.bill.ui2.BillEditParts.pickedBill(fragment, record, ledgerId, 2)
        Dependencies.getEventViewModel().post(AlarmBillPicked::class.java.name, AlarmBillPicked(bill), 0L)
        ViewUtils.popBackStackSafely(fragment)
    }

    /** [day]'s date at the time of day of [time]. */
    private fun merge(day: Long, time: Long): Long {
        val at = Calendar.getInstance().apply { timeInMillis = time }
        return Calendar.getInstance().apply {
            timeInMillis = day
            for (field in intArrayOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND)) set(field, at.get(field))
        }.timeInMillis
    }

    /**
     * The save (BalanceRefreshCoroutine): a weekly task needs a weekday and every task a bill; the
     * bill is stored as the task's template; when tasks are stored already, a further one needs VIP
     * (else the VIP page opens and the form closes). True when the task was stored.
     */
    suspend fun save(fragment: AlarmFragment): Boolean {
        val vm = fragment.viewModel
        val state = vm.scheduleFlow.value
        if (state.mode == 1 && state.days.isEmpty()) {
            ViewUtils.showToastRes(R.string.select_at_least_one, 0)
            return false
        }
        val bill = AlarmViewModel.cachedData
        if (bill == null) {
            ViewUtils.showToastRes(2131887082, 0)
            return false
        }
        val dao = SyncWorker.recurringTaskDao
        val now = System.currentTimeMillis()
        val stored = withContext(Dispatchers.IO) { dao.getTasks(false, now).size + dao.getTasks(true, now).size }
        if (stored != 0 && (ConfigFetcher3().run() as Number).toInt() <= 0) {
            app.bill.ui2.BillViewUtils.openContent(fragment.context)
            fragment.dismissSafely()
            return false
        }
        val editing = vm.state
        return withContext(Dispatchers.IO) {
            if (bill.billId == 0L) SyncWorker.billDao.insertBills(listOf(bill))
            editing?.let { it.lastRunMillis = merge(it.lastRunMillis, bill.createdAt) }
            val startTime = merge(state.startTime, bill.createdAt)
            val task = RecurringSchedule(
                editing?.id ?: 0L, false, bill.billId, state.mode, targets(state), isLeapYear(), startTime,
                state.limit, editing?.lastRunMillis ?: startTime, state.runCount, state.flag
            )
            if (editing == null) dao.insertTasks(task) else dao.updateTasks(task)
            true
        }
    }
}
