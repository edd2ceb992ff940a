package app.bill.ui2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.R
import app.account.Bill
import app.account.SavingGoal
import app.account.Transaction
import app.background.AppUtils
import app.bill2.SavingsSummary
import app.calendar.util.ViewUtils
import app.ui3.CardTextView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.binding.AppDatabase
import kotlin.math.max

/** SaveMoneyPlanFragment's view model: the page's state, null until the plan is read (or when it is gone). */
class SavingPlanModel : ViewModel() {
    @JvmField val planState = MutableStateFlow<SavingsSummary?>(null)
}

/** One line of a plan's records: its own SaveMoneyBill records and the bills that name the plan, as one list. */
class SavingPlanRecord(val type: Int, val time: Long, val moneyNum: String, val note: String, val currency: app.account.Currency2?)

/**
 * SaveMoneyPlanFragment's load (QueryMoneyTotal's place): whenever the stored plans, their records
 * or bills change, reads the plan with [id] and publishes its saved balance (in less out), what
 * went in and out, the progress in percent of the target, and its records, newest first.
 */
class SavingPlanLoad(private val model: SavingPlanModel, private val id: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SavingPlanStore.changes().collectLatest {
            model.planState.value = withContext(Dispatchers.IO) { load() }
        }
    }

    private suspend fun load(): SavingsSummary? {
        val goal = SavingPlanStore.goal(id) ?: return null
        val own: List<Transaction> = SavingPlanStore.records(id)
        val bills: List<Bill> = SavingPlanStore.linkedBills()[id].orEmpty()
        val (saveIn, takeOut, saved) = SavingPlanStore.sums(own, bills)
        SavingPlanStore.fill(goal, saved, System.currentTimeMillis())
        // Transaction's fields as SaveMoneyQuery kind 19 fills them: kind is the type, accountId the time.
        val records = own.map { SavingPlanRecord(it.kind, it.accountId, it.moneyNum, it.note, it.currency) } +
            bills.map { SavingPlanRecord(it.billType, it.createdAt, it.moneyNum, it.note, it.currency) }
        return SavingsSummary(
            goal, goal.note, SavingPlanStore.money(saveIn, goal.mainCurrency), SavingPlanStore.money(takeOut, goal.mainCurrency),
            goal.progress, records.sortedByDescending { it.time }
        )
    }
}

/**
 * Shows each state on SaveMoneyPlanFragment's page: the plan's name, the saved balance, its
 * progress against the target, its days, what went in and out, and its records.
 */
class SavingPlanUpdate(private val fragment: SaveMoneyPlanFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val summary = value as SavingsSummary? ?: return
        val goal: SavingGoal = summary.item
        val binding = fragment.binding
        binding.titleText.text = goal.name
        binding.firstCard.setText(R.string.saving_plan_save_in)
        binding.secondCard.setText(R.string.saving_plan_take_out)
        binding.amountText.text = summary.saveMoneySavedNum
        binding.progressView.setProgress(summary.progress)
        binding.durationText.text = ViewUtils.getStringSafe(R.string.saving_plan_span, "", SavingPlanStore.day(goal.currentMoney), SavingPlanStore.day(goal.deadlineMillis))
        binding.intervalText.text = ViewUtils.getStringSafe(R.string.saving_plan_target, "", goal.formattedTarget, ViewUtils.getStringSafe(R.string.saving_plan_percent, "", summary.progress))
        binding.nextDateText.text = ViewUtils.getStringSafe(R.string.saving_plan_in, "", summary.saveMoneyInNum)
        binding.lastDateText.text = ViewUtils.getStringSafe(R.string.saving_plan_out, "", summary.saveMoneyOutNum)
        val icon = ViewUtils.getResourceIdByName(goal.iconKey, "mipmap")
        if (icon != 0) binding.planIcon.setImageResource(icon)
        AppUtils.setModels(binding.recyclerView, summary.records)
    }
}

/**
 * SaveMoneyPlanFragment's own kinds of BillActionHandler: 2 the back icon closes the page; 3 the
 * edit text opens the plan form (InstallmentDetailFragment) with the plan, whose delete (kind 0)
 * removes the plan with its own records, closes the page and says so.
 */
class SavingPlanDetailClicks(private val fragment: SaveMoneyPlanFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> delete(value as SavingGoal)
            2 -> ViewUtils.popBackStackSafely(fragment)
            3 -> {
                val goal = fragment.getViewModel().planState.value?.item ?: return
                val activity = fragment.activity ?: return
                app.settings.SavingPlanForm.open(activity, goal, SavingPlanDetailClicks(fragment, 0))
            }
        }
    }

    /** The plan's SaveMoney row (TaskOperationsDao's delete) and its SaveMoneyBill rows (SaveMoneyQuery kind 16's SQL). */
    private fun delete(goal: SavingGoal) {
        fragment.getViewModel().viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.getInstance()
                androidx.room.util.performSuspending(db, false, true) { connection ->
                    db.saveMoneyBillDao().queries.handle(connection, goal)
                    connection.prepare("DELETE FROM SaveMoneyBill WHERE saveMoneyId = ?").use { it.bindLong(1, goal.id); it.step() }
                }
            }
            ViewUtils.showToast(0, ViewUtils.getStringSafe(R.string.saving_plan_deleted, ""))
            ViewUtils.popBackStackSafely(fragment)
        }
    }
}

/** The rows of a plan's records (ClickDispatcher kind 26's place): what kind, the day, the note and the amount. */
class SavingPlanRecordRows : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.saving_plan_record_row }
        adapter.typePool[SavingPlanRecord::class.java] = row
        adapter.onBind {
            val record = getModel<SavingPlanRecord>()
            itemView.findViewById<TextView>(R.id.saving_plan_record_kind)!!.text =
                ViewUtils.getStringSafe(if (record.type == SavingPlanStore.SAVE_IN) R.string.saving_plan_save_in else R.string.saving_plan_take_out, "")
            itemView.findViewById<TextView>(R.id.saving_plan_record_day)!!.text = SavingPlanStore.day(record.time)
            itemView.findViewById<TextView>(R.id.saving_plan_record_note)!!.text = record.note
            itemView.findViewById<TextView>(R.id.saving_plan_record_amount)!!.text =
                SavingPlanStore.money(max(0.0, AppUtils.parseDoubleOrZero(record.moneyNum)) * (if (record.type == SavingPlanStore.SAVE_IN) 1 else -1), record.currency)
        }
    }
}
