package app.ui2

import app.sync2.ClearSourceJob
import app.bill.ui2.VipPageJobs
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import app.background.AppUtils
import app.bill2.BaseCategoryEditResult
import app.bill2.CategoryEditItem
import app.calendar.util.ViewUtils
import app.coroutines.EventViewModel
import app.flow2.EventFlowAction
import app.settings.ItemDetailFragment
import app.sync2.ConfigFetcher3
import app.ui3.ImeEditText
import eventtypes.DetailEvent
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking

/**
 * The entry-edit sheet's own clicks (ClickHandlerLambda kinds 0 to 2 and its default kind, and
 * FinishOnClickListener kind 29, written on their own): kind 1, the bottom button, hands the typed
 * name (and the shown icon's key) to the sheet's callback and closes the sheet (a blank name only
 * shows a toast); kind 3 closes the sheet. A sheet with category tabs delivers the chosen tab's
 * category name with the name, as billFstCategory (TabTextUpdater, whose result fields and
 * BudgetFragment.nameToFstId/nameToSecId exist nowhere); with no tab chosen it closes without one.
 * Kind 0, the icon card, opens the icon grid (EventFlowAction); kind 4 is the grid's pick, posted
 * as a DetailEvent on the sheet's event model; kind 2 takes that event: an icon whose key starts
 * with the code's free-icon marker is shown at once, any other only for VIP users (the stored
 * level, ConfigFetcher3, above zero); without VIP the VIP page opens and the sheet closes.
 */
class ItemDetailClicks(val fragment: ItemDetailFragment, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val activity = fragment.activity ?: return
                ViewUtils.launchInLifecycle(activity, EventFlowAction(fragment, null, 2))
            }
            1 -> {
                val text = (fragment.binding.panel as ImeEditText).text
                if (text == null || text.isBlank()) {
                    ViewUtils.showToastRes(2131886889, 0)
                    return
                }
                val entry = fragment.entry
                if (entry != null && !entry.showCatTabs) {
                    ItemDetailFragment.deliverResult(fragment, BaseCategoryEditResult(text.toString()))
                } else if (entry != null) {
                    val tab = entry.categories.getOrNull((fragment.binding.list as TabLayout).selectedTabPosition) as? CategoryEditItem
                    if (tab != null) ItemDetailFragment.deliverResult(fragment, BaseCategoryEditResult(text.toString()).apply { billFstCategory = tab.name })
                }
                fragment.dismissSafely()
            }
            2 -> {
                val value = (arg as DetailEvent).value ?: return
                val marker = AppUtils.decodeBase64("ZWVyZg").trim()
                if (value.startsWith(marker)) {
                    fragment.bindIcon(value)
                    return
                }
                val vip = ViewUtils.isFragmentActive(fragment) &&
                    ((runBlocking { ConfigFetcher3().run() } as? Number)?.toInt() ?: 0) > 0
                if (vip) {
                    fragment.bindIcon(value)
                } else {
                    // Without VIP: the VIP page opens (ClearSourceJob) and the sheet closes.
                    if (ViewUtils.isFragmentActive(fragment)) VipPageJobs.launch(ClearSourceJob(fragment, null))
                    fragment.dismissSafely()
                }
            }
            3 -> fragment.dismissSafely()
            4 -> if (ViewUtils.isFragmentActive(fragment)) {
                ViewModelProvider(fragment)[EventViewModel::class.java]
                    .postEvent(DetailEvent::class.java.name, DetailEvent(arg as String?), 0L)
            }
            else -> Unit
        }
    }
}
