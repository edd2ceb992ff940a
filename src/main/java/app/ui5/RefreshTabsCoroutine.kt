package app.ui5

import android.widget.TextView
import app.sync2.reminderCheck
import app.sync2.submitItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the work for the given tab index on the IO dispatcher, then refreshes the tabs.
suspend fun refreshTabs(tabIndex: Int, tabController: RecordFragment, tabView: TextView, enabled: Boolean) {
    // Any index other than 0 or 1 does no background work and only refreshes the tabs.
    when (tabIndex) {
        0 -> {
            // The view model and context are read on the calling thread, before the switch to IO.
            val viewModel = tabController.homeViewModel()
            val context = tabView.context
            withContext(Dispatchers.IO) {
                reminderCheck(viewModel, enabled, context)
            }
        }
        1 -> {
            val viewModel = tabController.homeViewModel()
            withContext(Dispatchers.IO) {
                submitItems(viewModel)
            }
        }
    }
    // This always runs after the IO work has finished.
    tabController.updateTabs()
}
