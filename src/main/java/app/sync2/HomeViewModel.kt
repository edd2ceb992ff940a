/*
 * Holds the home screen's record UI state in a state flow seeded with defaults and starts
 * background work for it. refreshSession runs a check on the IO dispatcher and launches a
 * HomeRefresh task only when that check reports true. launchPoll starts a status coroutine in the
 * view model's scope. Companion values are shared across instances and are reset to null whenever
 * any instance is cleared.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.HomeRefresh
import app.account.Bill
import app.account.RecurringSchedule
import app.db.support.ValueProvider
import app.host.FragmentHost
import app.ledger.state.RecordUiModel
import app.model.WeekDay
import app.sync.LauncherRecordStore
import app.ui4.ValueSupplier
import app.ui5.ListItemBinder
import g.DN
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HomeViewModel : ViewModel() {
    var session: RecurringSchedule? = null
    private val ticketState by lazy(ValueProvider(29))
    private val userState: LauncherRecordStore by lazy(ValueSupplier(15))
    /**
     * The initial snapshot takes the current wall-clock time when the view model is created, plus
     * a freshly built seven-day week.
     */
    private val stateFlow: MutableStateFlow<RecordUiModel> =
        MutableStateFlow(RecordUiModel(
                0, 1, 1, 1,
                System.currentTimeMillis(),
                -1L,
                0,
                buildWeek(),
                false,
            ))
    /**
     * Observers get this read-only view, so only this class can emit new states.
     */
    val stateFlowView: StateFlow<RecordUiModel> = stateFlow.asStateFlow()

    companion object {
        var sharedSession: Bill? = null
        var pendingCallback: Pair<*, *>? = null
    }

    /**
     * Returns whatever RefreshCheck yields. The HomeRefresh task starts only after the IO work
     * returns true, so a false result triggers nothing further.
     */
    suspend fun refreshSession(host: FragmentHost, binder: ListItemBinder): Boolean {
        val refreshed = withContext(Dispatchers.IO, RefreshCheck(this, host, binder))
        if (refreshed) {
            DN.launchTask(HomeRefresh())
        }
        return refreshed
    }

    fun launchPoll(index: Int) {
        viewModelScope.launch(block = ShowStatusCoroutine(this, index))
    }

    /**
     * Because these are companion values, clearing any one instance wipes them for every other
     * instance as well.
     */
    override fun onCleared() {
        sharedSession = null
        pendingCallback = null
    }
}

// seven days, the first one marked as today
private fun buildWeek(): List<WeekDay> {
    return buildList {
        for (index in 0 until 7) {
            // Day numbers run from 1 to 7, and only index 0 is flagged. For example, the list
            // starts WeekDay(1, true), WeekDay(2, false) and ends WeekDay(7, false).
            add(WeekDay(index + 1, index == 0))
        }
    }
}
