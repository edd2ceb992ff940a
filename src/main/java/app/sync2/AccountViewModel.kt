/*
 * Holds the period-selection state for an account screen as a StateFlow and runs balance-refresh
 * and period-change work. Callers observe flow. loadResult does its work on the IO dispatcher and
 * may start a follow-up task, and refresh passes an index to SetStatePeriodAction. The companion
 * caches are shared by every instance.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.BlockingRunner
import app.account2.SessionRequest
import app.background.launchInDefaultScope
import app.account.Bill
import app.account.RecurringSchedule
import app.bind.ActivityHost
import app.model.DayOption
import app.model.PeriodState
import app.sync.TaskRetryCoroutine
import app.util.LazyFactory
import app.settings.ActionInvoker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AccountViewModel : ViewModel() {
    companion object {
        /**
         * Because this lives in the companion, all instances share the value until onCleared of
         * any instance sets it back to null.
         */
        var cachedData: Bill? = null
        
        var cachedResult: Any? = null
    }
    
    val repositoryLazy = lazy(SessionRequest(1))
    
    val runnerLazy = lazy(LazyFactory(13))
    
    // Seven day options, the first one selected by default
    val stateFlow = MutableStateFlow(
        PeriodState(
            0, 1,
            1, 1, System.currentTimeMillis(),
            -1L, 0,
            buildList {
                for (i in 0 until 7) {
                    // Because of i + 1, options are numbered 1 to 7, so option 1 is the selected
                    // one.
                    add(DayOption(i + 1, i == 0))
                }
            }, false
        )
    )
    val flow: StateFlow<PeriodState> = stateFlow.asStateFlow()
    
    var state: RecurringSchedule? = null
    
    /**
     * The cast runs on each read and throws ClassCastException if runnerLazy yields anything other
     * than a BlockingRunner.
     */
    val counterState: BlockingRunner
        get() = runnerLazy.value as BlockingRunner
    
    override fun onCleared() {
        cachedData = null
        cachedResult = null
    }
    
    suspend fun loadResult(owner: ActivityHost, action: ActionInvoker): Boolean {
        // The cast to Boolean happens after withContext returns, so a non-Boolean result throws on
        // the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            BalanceRefreshCoroutine(this@AccountViewModel, owner, action).invoke()
        } as Boolean
        if (result) {
            // This runs only on success, and it is launched through launchInDefaultScope rather
            // than viewModelScope.
            launchInDefaultScope(TaskRetryCoroutine(2, null))
        }
        return result
    }
    
    fun refresh(index: Int) {
        // Because this uses viewModelScope, the action is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            SetStatePeriodAction(this@AccountViewModel, index).invoke()
        }
    }
}
