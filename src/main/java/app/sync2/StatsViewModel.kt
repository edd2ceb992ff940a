package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountRepository
import app.account2.SessionRequest
import app.model.BillEntity
import app.model.BillInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class StatsViewModel : ViewModel() {
    private val database: AccountRepository by lazy(SessionRequest(3))
    private val state = MutableStateFlow(BillInfo(7, null, null))
    val repository: StateFlow<BillInfo> = state.asStateFlow()
    var items: List<Any> = emptyList()
    var maxAmount: Double = 0.0
    var minAmount: Double = 0.0
    var totalSum: Double = 0.0
    /**
     * Starts at -0.0: == treats it as equal to 0.0, but equals() and compareTo() tell the two
     * apart.
     */
    var lastAmount: Double = -0.0

    private val service by lazy(SessionRequest(1))

    init {
        // Runs once per instance and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch {
            RefreshJob(this@StatsViewModel).invoke(this)
        }
    }

    /**
     * The job appends into the buildList receiver inside withContext, so the list returns only
     * after the job completes.
     */
    suspend fun loadStats(): List<BillEntity> = buildList {
        withContext(Dispatchers.Default) {
            BillGroupingJob(this@StatsViewModel, this@buildList).invoke(this)
        }
    }

    companion object {
        var sharedFlag: Boolean? = null
    }
}
