package app.screens

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import app.R
import app.account.Bill
import app.account.Budget
import app.background.AppUtils
import app.bill.ui2.RebateStore
import app.calendar.util.CalendarUtils
import app.calendar.util.ViewUtils
import app.ui3.CardTextView
import app.ui3.CustomAppBarLayout
import app.ui3.YesNoCard
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * RebateDetailActivity's views, in the order its onCreate looks them up, under the names its
 * onCreate gives them (so its handlers read them as before); the names after the arrow are what
 * the page shows in them.
 */
class RebateDetailViews(
    @JvmField val layout: FrameLayout,
    @JvmField val root: CardTextView,
    @JvmField val uriModelManager: CardTextView,
    /** The back icon. */
    @JvmField val optionsFilterManager: AppCompatImageView,
    @JvmField val diskCache: YesNoCard,
    /** The edit text: opens the rebate's form. */
    @JvmField val errorTracker: TextView,
    @JvmField val silentListener: CardTextView,
    @JvmField val processedImageCache: LinearLayout,
    @JvmField val httpStack: CardTextView,
    @JvmField val collapseLayout: CustomAppBarLayout,
    @JvmField val bitmapPool: FrameLayout,
    @JvmField val responseHeaderCache: LinearLayout,
    /** The bills of the rebate. */
    @JvmField val defaultDisplayer: SwipeMenuRecyclerView,
    @JvmField val memoryCache: CardTextView,
    /** The period. */
    @JvmField val mediaResourceCache: TextView,
    /** What the bills sum to, against the target. */
    @JvmField val fileSystemCache: TextView,
    /** How many bills take part. */
    @JvmField val circuitBreakerInterceptor: TextView,
    /** The kind of each rebate. */
    @JvmField val loggingConfig: TextView,
    /** Ended or in progress. */
    @JvmField val rewriteConfig: TextView,
    /** The rebate's note. */
    @JvmField val timeoutRetryManager: TextView,
    /** The rebate's name (a tap scrolls the bills to their top). */
    @JvmField val headerTitle: TextView,
)

/** What the rebate's page shows: the rebate and the bills that take part in it, newest first. */
class RebateDetailState(val rebate: Budget, val bills: List<Bill>)

/** RebateDetailActivity's view model (ReportViewModel's place). */
class RebateDetailModel : ViewModel() {
    @JvmField val state = MutableStateFlow<RebateDetailState?>(null)
}

/** RebateDetailActivity's load (RebateLoader's place): the rebate with [id] and its bills, renewed when rebates or bills change. */
class RebateDetailLoad(private val model: RebateDetailModel, private val id: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RebateStore.changes().collectLatest {
            model.state.value = withContext(Dispatchers.IO) {
                RebateStore.rebate(id)?.let { rebate ->
                    RebateDetailState(rebate, RebateStore.bills()[id].orEmpty().sortedByDescending { it.createdAt })
                }
            }
        }
    }
}

/**
 * Shows each state on RebateDetailActivity's page (ScreenUpdateLambda kind 15's place): the name,
 * ended or in progress, what the bills sum to against the target, how many bills, the period, the
 * kind of each rebate, the note (only when there is one, on one line), and the bills.
 */
class RebateDetailUpdate(private val activity: RebateDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as RebateDetailState? ?: return
        val rebate = state.rebate
        val views = activity.binding
        views.headerTitle.text = rebate.name
        views.rewriteConfig.text = ViewUtils.getStringSafe(if (rebate.active) R.string.rebate_ended else R.string.rebate_in_progress, "")
        val total = RebateStore.money(RebateStore.sum(state.bills), rebate.mainCurrency)
        val target = AppUtils.parseDoubleOrZero(rebate.targetMoney)
        views.fileSystemCache.text =
            if (target > 0) ViewUtils.getStringSafe(R.string.rebate_of_target, "", total, RebateStore.money(target, rebate.mainCurrency)) else total
        views.circuitBreakerInterceptor.text = ViewUtils.getStringSafe(R.string.rebate_bills_count, "", state.bills.size)
        views.mediaResourceCache.text = RebateStore.period(rebate)
        views.loggingConfig.text = rebate.frequencyLabel
        val note = rebate.note
        views.timeoutRetryManager.visibility = if (!note.isNullOrEmpty()) View.VISIBLE else View.GONE
        views.timeoutRetryManager.text = (note ?: "").replace("\n", " ")
        AppUtils.setModels(views.defaultDisplayer, state.bills)
    }
}

/**
 * RebateDetailActivity's own clicks: 0 (ButtonClickListener kind 0) the back icon closes the page;
 * 1 (SaveMoneyQuery kind 1) the edit text opens the rebate's form (FormFragment) with its id; 3
 * (DetailActions kind 3) the name scrolls the bills to their top and opens the bar. Not brought
 * in yet, so their taps do nothing: 6 the date range (DetailActions kind 6, DateRangeDialogFragment), 7
 * the account (DetailActions kind 7) and 101, 102 the two cards (ButtonClickListener kinds 1 and 2:
 * the bill picker ItemListFragment and the add chooser), 8 the batch action (DetailActions kind 8).
 */
class RebateDetailClicks(private val activity: RebateDetailActivity, private val kind: Int) : (Any?) -> Unit, android.view.View.OnClickListener {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.finish()
            1 -> app.settings.FormFragment().attachListener(activity, activity.intent.getLongExtra("key_rebate_id", 0))
            3 -> {
                activity.binding.defaultDisplayer.scrollToPosition(0)
                activity.binding.collapseLayout.setExpanded(true, true)
            }
        }
    }

    override fun onClick(view: android.view.View?) = invoke(view)
}

/** The rebate's bills (RecyclerSetupAction kind 2's place): the note, the day and the amount of each. */
class RebateBillRows : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val adapter = first as BindingAdapter
        val row: Any.(Int) -> Int = { R.layout.rebate_bill_row }
        adapter.typePool[Bill::class.java] = row
        adapter.onBind {
            val bill = getModel<Bill>()
            itemView.findViewById<TextView>(R.id.rebate_bill_note)!!.text = bill.note.ifEmpty { bill.secondCategory.ifEmpty { bill.firstCategory } }
            itemView.findViewById<TextView>(R.id.rebate_bill_day)!!.text = CalendarUtils.formatDate(1, bill.createdAt, null)
            itemView.findViewById<TextView>(R.id.rebate_bill_amount)!!.text = RebateStore.money(AppUtils.parseDoubleOrZero(bill.moneyNum), bill.currency)
        }
    }
}
