/*
 * Carries pending import state from the import page into storage. loadTemplates records the first
 * bill's template key, saves the pending bills, then clears every pending collection. onCleared
 * flushes leftover added and updated entries. The state lives in static fields of BillImportPage
 * and TransactionImportViewModel, so both methods act on the same shared lists.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.account2.SessionRequest
import app.bill2.BillSummaryState

class SyncViewModel : ViewModel() {

    /**
     * Created on first use, when loadTemplates saves bills.
     */
    private val billRepository = lazy(SessionRequest(1))

    private val isSyncActive = MutableStateFlow<Int>(-1)

    private val _uiState = MutableStateFlow<BillSummaryState>(
        BillSummaryState(
            currentMonthTotal = null,
            currentMonthTitle = "",
            budgetText = "",
            totalText = "",
            allBalance = emptyList(),
            allTotal = emptyList()
        )
    )

    val uiState = _uiState.asStateFlow()


    override fun onCleared() {
        BillImportPage.pendingBills = null
        if (TransactionImportViewModel.pendingAdded.isNotEmpty()) {
            // GlobalScope lets the flush outlive the ViewModel, whose own scope is cancelled when
            // it is cleared.
            GlobalScope.launch(
                block = FlushPendingAddedTask(2, null)
            )
        }
        if (TransactionImportViewModel.pendingUpdated.isNotEmpty()) {
            GlobalScope.launch(
                block = FlushPendingUpdatedTask(2, null)
            )
        }
    }

    suspend fun loadTemplates() {
        val cacheData = BillImportPage.pendingBills
        if (cacheData != null) {
            // Only the first bill's templateKey is added, and an empty list skips both the key
            // update and the save.
            cacheData.firstOrNull()?.let { migrationResult ->
                if (migrationResult.templateKey.isNotEmpty()) {
                    val previousValue =
                        runBlocking(EmptyCoroutineContext, TemplateKeysReader(2, null))
                    val accountValue = migrationResult.templateKey
                    // A LinkedHashSet keeps the stored order and drops a repeated key; with 3
                    // stored keys, the capacity is 4.
                    val mutableSet = LinkedHashSet<Any>((previousValue.size + 1).coerceAtLeast(0))
                    mutableSet.addAll(previousValue)
                    mutableSet.add(accountValue)
                    runBlocking(
                        block = TemplateKeysWriter(
                            mutableSet,
                            null
                        )
                    )
                }
                billRepository.value.saveAll(cacheData)
            }
        }

        // Pending state is cleared whether or not anything was saved.
        BillImportPage.pendingBills = null
        TransactionImportViewModel.pendingAdded.clear()
        TransactionImportViewModel.pendingUpdated.clear()
    }
}
