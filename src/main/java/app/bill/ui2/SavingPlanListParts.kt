package app.bill.ui2

import android.view.View
import android.widget.FrameLayout
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.SavingGoal
import app.background.AppUtils
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.sync2.loadSortIndexesCoroutine
import app.sync2.saveSortIndexesCoroutine
import app.ui3.CustomAppBarLayout
import app.ui3.DualChoiceLayout
import app.ui3.RoundProgressView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/** What the saving plans list shows: how many plans have started and how many not yet, and the rows of the chosen kind. */
class SavingPlanListState(val started: Int, val notStarted: Int, val goals: List<SavingGoal>)

/**
 * BillListFragment's view model: the chosen kind (0 started plans, 1 plans that start later), the
 * day it last looked at (renewed when the screen comes back on a new day) and the list's state.
 */
class SavingPlanListModel : ViewModel() {
    @JvmField val filter = MutableStateFlow(0)
    @JvmField val updatedAt = MutableStateFlow(System.currentTimeMillis())
    @JvmField val state = MutableStateFlow(SavingPlanListState(0, 0, emptyList()))

    fun setFilter(filter: Int) {
        this.filter.value = filter
    }

    /** The screen came back: a new day renews the list (UpdateTimestampJob's rule). */
    fun renewDay() {
        val now = System.currentTimeMillis()
        if (CalendarUtils.formatDate(3, updatedAt.value, null) != CalendarUtils.formatDate(3, now, null)) updatedAt.value = now
    }
}

/**
 * BillListFragment's load (FlagUpdater's place): whenever the chosen kind, the day or the stored
 * plans, their records or bills change, reads the plans that have not ended, fills each one's
 * saved balance and progress, and publishes the plans of the chosen kind in their stored order.
 */
class SavingPlanListLoad(private val model: SavingPlanListModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(model.filter, model.updatedAt, SavingPlanStore.changes()) { filter, _, _ -> filter }.collectLatest { filter ->
            model.state.value = withContext(Dispatchers.IO) { load(filter) }
        }
    }

    private suspend fun load(filter: Int): SavingPlanListState {
        val now = System.currentTimeMillis()
        val goals = SavingPlanStore.openGoals(now)
        val bills = SavingPlanStore.linkedBills()
        for (goal in goals) {
            val (_, _, saved) = SavingPlanStore.sums(SavingPlanStore.records(goal.id), bills[goal.id].orEmpty())
            SavingPlanStore.fill(goal, saved, now)
        }
        val (started, later) = goals.partition { it.currentMoney <= now }
        val order = loadSortIndexesCoroutine(CoroutineScope(Dispatchers.IO))
        val shown = (if (filter == 0) started else later).sortedBy { order[it.id.toString()] ?: Int.MAX_VALUE }
        return SavingPlanListState(started.size, later.size, shown)
    }
}

/** Keeps the list's order (IndexById's work): each shown plan's position by id, for the next load. */
class SavingPlanOrderSave(private val goals: List<SavingGoal>?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val order = LinkedHashMap<String, Int>()
        goals?.forEachIndexed { index, goal -> order[goal.id.toString()] = index }
        saveSortIndexesCoroutine(order)
    }
}

/** Shows each state in BillListFragment (StateCollector kind 4's place): the two counts on the choice cards, the plans in the list. */
class SavingPlanListUpdate(private val fragment: BillListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as SavingPlanListState
        val binding = fragment.binding
        (binding.choiceLayout as DualChoiceLayout).setLabels(state.started.toString(), state.notStarted.toString())
        AppUtils.setModels(binding.recyclerView as RecyclerView, state.goals)
    }
}

/**
 * BillListFragment's own kinds of SettingsClickHandler: 0 the title scrolls the list to its top and
 * opens the bar; 1 the add button opens the plan form (InstallmentDetailFragment) for a new plan; 2
 * the choice of started (the first option) or later plans; 3 the app's ViewEvent does what a tap
 * on the title does; 4 the action text (BatchBinder kind 11) does nothing: BatchBinder exists
 * nowhere, so what it opens is not known.
 */
class SavingPlanListClicks(private val fragment: BillListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (fragment.binding.recyclerView as RecyclerView).scrollToPosition(0)
                (fragment.binding.appBarLayout as CustomAppBarLayout).setExpanded(true, true)
            }
            1 -> fragment.activity?.let { app.settings.SavingPlanForm.open(it, null, null) }
            4 -> Unit
            2 -> when (value as Int) {
                R.string.saving_plans_started -> fragment.viewModel.setFilter(0)
                R.string.saving_plans_later -> fragment.viewModel.setFilter(1)
            }
            else -> (fragment.binding.titleView as TextView).performClick()
        }
    }
}

/** BillListFragment's ActionClickListener6: 0 the back icon closes the host screen; 1 the second title does what the title does. */
class SavingPlanListBack(private val fragment: BillListFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) fragment.activity?.finish() else (fragment.binding.titleView as TextView).performClick()
    }
}

/**
 * The list's rows (ListSetupAction kind 1's place): one card per plan with its name, what is saved
 * of the target, the progress and the days left; a tap on the card opens the plan's page
 * (ClickDispatcher kind 29: BillViewUtils.openSaveMoneyPlan with the plan's id).
 */
class SavingPlanRows(private val progressColor: Int, private val trackColor: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.saving_plan_row }
        adapter.typePool[SavingGoal::class.java] = row
        adapter.onBind {
            val goal = getModel<SavingGoal>()
            itemView.findViewById<TextView>(R.id.saving_plan_row_name)!!.text = goal.name
            itemView.findViewById<TextView>(R.id.saving_plan_row_saved)!!.text =
                ViewUtils.getStringSafe(R.string.saving_plan_saved_of, "", goal.note, goal.formattedTarget)
            itemView.findViewById<TextView>(R.id.saving_plan_row_progress)!!.text = ViewUtils.getStringSafe(R.string.saving_plan_percent, "", goal.progress)
            itemView.findViewById<TextView>(R.id.saving_plan_row_days)!!.text =
                ViewUtils.getStringSafe(R.string.saving_plan_days_left, "", goal.statusCode)
            itemView.findViewById<RoundProgressView>(R.id.saving_plan_row_bar)!!.apply {
                setColors(ViewUtils.getColorCompat(progressColor, 100), ViewUtils.getColorCompat(trackColor, 30))
                setProgress(goal.progress)
            }
        }
        adapter.onClick(R.id.card) {
            val goal = getModel<SavingGoal>()
            ViewUtils.showFragment(SaveMoneyPlanFragment(), context, R.id.splash, true, true, true) { PlanIdBundleWriter(goal, 1).invoke(it) }
        }
    }
}

/** The arguments CouponListActivity gives its BillListFragment (ActionDispatcher kind 1's place): shown outside the main screen. */
class SavingPlansHostArgs : (android.os.Bundle) -> Unit {
    override fun invoke(bundle: android.os.Bundle) {
        bundle.putBoolean("key_not_in_main", true)
    }
}

/** CouponListActivity's view binding (TaggedDelegate's kind 7): the list's frame and, over it, the frame that the plan's page opens in. */
class SavingPlansHostViews(@JvmField val root: FrameLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SavingPlansHostViews =
            SavingPlansHostViews(inflater.inflate(R.layout.saving_plans_host, null, false) as FrameLayout)
    }
}
