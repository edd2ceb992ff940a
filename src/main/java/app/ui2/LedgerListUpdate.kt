package app.ui2

import app.bill2.LedgerList
import app.screens.ItemListActivity
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.utils.models
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each ledger list state in ItemListActivity's list (ScreenUpdateLambda kind 4, split out
 * so that the screen builds without the whole kind switch).
 */
class LedgerListUpdate(private val activity: ItemListActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val ledgerList = value as LedgerList
        val listView = activity.binding.list as SwipeMenuRecyclerView
        listView.models = ledgerList.ledgers
    }
}
