/*
 * Manages bill selection held in FilterParams and PendingQueue, flushing it either explicitly or
 * when the view model is cleared. clearPendingData records the first selected bill's import key
 * and passes the selection to the repository. It then empties the selection and both queues.
 * onCleared drops the selection and, for any queue still holding entries, starts the matching
 * provider on GlobalScope. After clearPendingData has run, both queues are empty, so onCleared
 * launches nothing.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PendingDataViewModel : ViewModel() {
    private val lazyRepo = lazy(::getRepository)

    private val selectedIndex = MutableStateFlow(-1)
    private val uiState = MutableStateFlow(
        value = BillSummaryState(
            creditBill = null,
            filterQuery = "",
            importFilterQuery = "",
            keyword = "",
            duplicateIndices = emptyList(),
            reconciliationIndices = emptyList()
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        FilterParams.selectedBills = null
        if (PendingQueue.ledgerQueue.isNotEmpty()) {
            // GlobalScope is used because the view model's own scope is cancelled when it is
            // cleared.
            GlobalScope.launch { ledgerFilterProvider() }
        }
        if (PendingQueue.limitQueue.isNotEmpty()) {
            GlobalScope.launch { limitDateProvider() }
        }
    }

    /**
     * Remembers the first pending bill's key, writes the pending bills and clears the pending queues.
     */
    suspend fun clearPendingData() {
        val bills = FilterParams.selectedBills
        if (bills != null) {
            // Only the first bill's import key is recorded; a null or empty selection skips
            // straight to the clearing below.
            val first = bills.firstOrNull()
            if (first != null) {
                if (first.importKey.isNotEmpty()) {
                    val keys = keyProvider()
                    val updated = keys + first.importKey
                    originProvider(updated)
                }
                lazyRepo.value.countCategories(bills)
            }
        }
        FilterParams.selectedBills = null
        PendingQueue.ledgerQueue.clear()
        PendingQueue.limitQueue.clear()
    }
}
