package app.bill.ui2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.backup.dataStore
import app.backup.readString
import app.bill2.FeatureSet
import app.budget.PrefsStore
import app.calendar.util.ViewUtils
import app.di.Dependencies
import app.sync2.CurrencyViewModel
import app.sync.PollingTask
import app.sync2.PurchaseOptionsLoader
import com.drake.brv.BindingAdapter
import events.ActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/**
 * The VIP page's parts that stand in the large switch classes (written on their own, named after
 * the page, app.bill.ui2.ContentFragment):
 * - [ContentPageLoad]: the view model's start (CurrencyViewModel's launch): the stored VIP level,
 *   as it changes, becomes the page's state through PurchaseOptionsLoader (the level as version,
 *   the feature grid's icon/title pairs, the comparison rows);
 * - [ContentPageUpdate]: the state on the page (ScreenUpdateLambda kind 23);
 * - [ContentFeatureGrid] / [ContentCompareList]: the two lists (ClickDispatcher kinds 8 and 9 with
 *   their item binders, ActionHandler kinds 17 and 16);
 * - [ContentPageClicks]: the help row (ActionHandler kind 15: the app's ActionEvent(1)) and the
 *   purchase's guard (the signed-in user, whom the purchase is for).
 */
class ContentPageLoad(
    private val model: CurrencyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.featureState as MutableStateFlow<Any?>
        PrefsStore.intFlow(dataStore, VIP_LEVEL_KEY, 0)
            .map { level ->
                @Suppress("UNCHECKED_CAST")
                (PurchaseOptionsLoader(model.viewModelScope, null) as (Any?, Any?) -> Any?).invoke(level, null)
            }
            .flowOn(Dispatchers.IO)
            .collect { state.value = it }
    }

    companion object {
        private const val VIP_LEVEL_KEY = "7d90d4270051f2d93176676a1db7d804"
    }
}

/**
 * The page's state: lifetime VIP (version 200) hides the plans and shows the members' panel, the
 * buy card greyed and without action; any other level shows the plans with the lifetime plan
 * picked and the buy card active (ThrottledClickHandler's CardTextView kind). Then the feature
 * grid and, where given, the comparison rows.
 */
class ContentPageUpdate(private val page: ContentFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as FeatureSet
        page.loadingNote?.dismiss()
        page.loadingNote = null
        val views = page.binding
        val plans = views.firstContainer as LinearLayout
        val plansNote = views.secondSeparator as TextView
        val membersPanel = views.secondContainer as LinearLayout
        val card = views.firstItemView
        // The plans and their note shown or hidden (the members' panel the other way), the buy card's colours, the status text.
        fun showPlans(shown: Boolean, background: Int, text: Int) {
            plans.visibility = if (shown) View.VISIBLE else View.GONE
            plansNote.visibility = if (shown) View.VISIBLE else View.GONE
            membersPanel.visibility = if (shown) View.GONE else View.VISIBLE
            card.setCardBackgroundColor(ViewUtils.getColorCompat(background, 100))
            card.setTextColor(ViewUtils.getColorCompat(text, 100))
            page.updateStatusText()
        }
        if (state.version == 200) {
            showPlans(false, 2131100470, 2131099678)
            card.setOnClickListener(null)
        } else {
            val header = views.sixthText
            header.isEnabled = false
            header.visibility = View.GONE
            views.rootLayout.performClick()
            showPlans(true, 2131099682, 2131099690)
            ViewUtils.setThrottledClickListener(card) { ContentPageClicks(page, 3).invoke(it) }
            ContentFragment.clickVisibleButton(page)
        }
        (views.secondList.adapter as? BindingAdapter)?.models = state.functions
        val rows = state.features
        val rowsPanel = views.divider as LinearLayout
        if (rows.isEmpty()) {
            rowsPanel.visibility = View.GONE
            views.firstList.visibility = View.GONE
        } else {
            rowsPanel.visibility = View.VISIBLE
            views.firstList.visibility = View.VISIBLE
            (views.firstList.adapter as? BindingAdapter)?.models = rows
        }
    }
}

/** The feature grid: each Pair is (icon, title). */
class ContentFeatureGrid : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val item: Any.(Int) -> Int = { R.layout.vip_feature_item }
        adapter.typePool[Pair::class.java] = item
        adapter.onBind {
            val pair = getModel<Pair<*, *>>()
            itemView.findViewById<AppCompatImageView>(R.id.vip_feature_icon)!!.setImageResource((pair.first as Number).toInt())
            itemView.findViewById<TextView>(R.id.vip_feature_title)!!.text = pair.second as CharSequence
        }
    }
}

/** The comparison rows: each Pair is (title string, whether the free version has it). */
class ContentCompareList : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView) {
        val item: Any.(Int) -> Int = { R.layout.vip_compare_item }
        adapter.typePool[Pair::class.java] = item
        adapter.onBind {
            val pair = getModel<Pair<*, *>>()
            itemView.findViewById<TextView>(R.id.vip_compare_title)!!.text = ViewUtils.getStringSafe((pair.first as Number).toInt(), "")
            itemView.findViewById<AppCompatImageView>(R.id.vip_compare_free)!!.setImageResource(if (pair.second as Boolean) 2131690301 else 2131690299)
        }
    }
}

/** The help row: the app's ActionEvent(1) on its event bus. */
class ContentHelpClick : (View) -> Unit {
    override fun invoke(view: View) {
        Dependencies.events().post(ActionEvent::class.java.name, ActionEvent(1), 0L)
    }
}

/**
 * ThrottledClickHandler's kinds for the page (written on their own): 0 the app event that shows the
 * start extension's piece in the page's lower frame (AppBootstrap's fragment display exists
 * nowhere: nothing happens); 1 "Restore purchase" (the user sync, [ContentPageSync.restore]); 2 the picked plan's label forwards to the hidden fourth text; 3 the buy card:
 * for the signed-in user (the stored profile; the purchase is theirs) the payment chooser
 * (PollingTask) for the picked plan's level, 1 for the term plan, 200 for lifetime; without a
 * signed-in user nothing starts.
 */
class ContentPageClicks(private val page: ContentFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> ContentPageSync.restore(page)
            2 -> page.binding.fourthText.performClick()
            3 -> if (signedIn()) {
                val activity = page.activity
                val level = if (page.binding.rootLayout.isSelected) 1 else 200
                if (activity != null) {
                    ViewUtils.launchInLifecycle(activity, PollingTask(activity, level, null))
                }
            }
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun signedIn(): Boolean =
            runBlocking(Dispatchers.IO) { dataStore.readString(app.sync2.SignInState.KEY_USER_INFO, "") }.isNotEmpty()
    }
}

/**
 * How the app's VIP checks open the VIP page: their page job (ClearSourceJob for a fragment,
 * ClearActivityCacheJob for an activity, ClearDiskCacheJob for a context), launched on the main
 * thread as the checks launch it.
 */
object VipPageJobs {
    @JvmStatic
    fun launch(job: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        ViewUtils.launchOnMain(job as suspend CoroutineScope.() -> Unit)
    }
}
