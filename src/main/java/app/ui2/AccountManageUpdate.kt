package app.ui2

import app.account.AccountFolder
import app.bill2.BillGroups
import app.screens.SettingsActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the accounts management list (ScreenUpdateLambda kind 5, written on its own): the groups
 * that hold accounts, in their order, each followed by its accounts.
 */
class AccountManageUpdate(private val activity: SettingsActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val groups = (value as BillGroups).groups.filterIsInstance<AccountFolder>().filter { it.children.isNotEmpty() }
        val listView = activity.binding.fifth as SwipeMenuRecyclerView
        listView.models = groups.flatMap { listOf(it) + it.children }
    }
}
