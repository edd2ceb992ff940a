package app.ui2

import app.bill2.BillGroups
import app.screens.SwipeListActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each state of the groups screen's view model (the groups, in their order) in its list
 * (ScreenUpdateLambda kind 12, written on its own so that the screen builds without the whole
 * kind switch).
 */
class GroupListUpdate(private val activity: SwipeListActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = value as BillGroups
        val listView = activity.binding.listView as SwipeMenuRecyclerView
        // The built-in group 0 is not stored: it is neither renamed, deleted nor moved here.
        listView.models = groups.groups.filter { (it as? app.account.AccountFolder)?.key != 0L }
    }
}
