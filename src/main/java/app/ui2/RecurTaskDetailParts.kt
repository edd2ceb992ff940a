package app.ui2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import app.R
import app.account.Bill
import app.account.RecurringSchedule
import app.bill.ui2.RecurringListParts
import app.calendar.util.ViewUtils
import app.screens.RecurTaskDetailActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The recurring task detail's own pieces (app/screens/RecurTaskDetailActivity.java), each written
 * from the one case of the shared kind classes that the screen uses.
 */

/** What the detail shows: the task, the template bill it copies and the bills it has made. */
class RecurTaskDetailState(
    @JvmField val task: RecurringSchedule,
    @JvmField val bill: Bill?,
    @JvmField val records: List<Bill>,
)

private fun day(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

/**
 * Shows the task (ScreenUpdateLambda's kind 14): the template's category and note as the title,
 * its amount, the period, the next run (RecurringListParts.nextRun, from column endDate), how many
 * times it ran, its end (column maxEndDate, negative for none) and the bills it made.
 * An ended task has no next run.
 */
class RecurTaskDetailUpdate(val activity: RecurTaskDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as RecurTaskDetailState? ?: return
        val task = state.task
        val binding = activity.binding
        val now = System.currentTimeMillis()
        val ended = task.nextRunMillis in 0 until now
        binding.caption.text = RecurringListParts.titleText(state.bill)
        (binding.panel as TextView).text = RecurringListParts.amountText(state.bill)
        (binding.container as TextView).text = RecurringListParts.periodText(task)
        (binding.divider as TextView).text =
            if (ended) ViewUtils.getStringSafe(R.string.recur_ended, "") else day(RecurringListParts.nextRun(task))
        (binding.list as TextView).text = ViewUtils.getQuantityStringSafe(R.plurals.recur_run_count, task.count, task.count)
        (binding.footer as TextView).text =
            if (task.nextRunMillis < 0) ViewUtils.getStringSafe(R.string.recur_no_end, "") else day(task.nextRunMillis)
        ((binding.contentView as RecyclerView).adapter as BindingAdapter).models = state.records
    }
}

/** The detail's list of the bills the task made (ListSetupHandler's kind 0): date and amount. */
class RecurTaskDetailListSetup(val activity: RecurTaskDetailActivity) : (BindingAdapter, RecyclerView) -> Any? {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any? {
        val billRow: Any.(Int) -> Int = { R.layout.item_recurring_bill }
        adapter.typePool[Bill::class.java] = billRow
        adapter.onBind {
            val bill = getModel<Bill>()
            itemView.findViewById<TextView>(R.id.recur_bill_date)!!.text = day(bill.createdAt)
            itemView.findViewById<TextView>(R.id.recur_bill_amount)!!.text = RecurringListParts.amountText(bill)
        }
        return Unit
    }
}

/**
 * The title's click (DispatchLambda2's kind 0): it opens the task's form (app.settings.AlarmFragment)
 * on the task; the detail loads the task again when the form closes.
 */
class RecurTaskEditClick(val activity: RecurTaskDetailActivity, val taskId: Long, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        app.settings.AlarmFragmentParts.open(activity, taskId) {
            val vm = activity.viewModel.value as app.sync2.EditorViewModel
            vm.viewModelScope.launch { app.sync2.LoadRecurTaskCoroutine(vm, taskId, RecurTaskGone(activity), null).invoke(this) }
        }
    }
}

/** Runs when the task is not there (LambdaRunnable's kind 6): the detail closes. */
class RecurTaskGone(val activity: RecurTaskDetailActivity) : Runnable {
    override fun run() {
        activity.runOnUiThread { activity.finish() }
    }
}
