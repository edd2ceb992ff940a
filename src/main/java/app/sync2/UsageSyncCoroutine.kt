package app.sync2

import app.account2.LedgerCategoryStore
import app.bill.toBill
import app.bill2.BillRecord3
import kotlinx.coroutines.CoroutineScope

class UsageSyncCoroutine(
    private val viewModel: TransactionsViewModel,
    private val usage: BillRecord3,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The usage record is changed in place, so the caller's instance keeps the new timestamp.
     * Either trigger cast throws if its value is null or not a number.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Store that saves the resulting bill
        val store = viewModel.categoryLoader.value as LedgerCategoryStore

        // Current reload timestamp
        val route = (viewModel.reloadTrigger.value as Number).toLong()

        // Stamp the usage record with it
        usage.updatedAt = route

        // Build the bill from the usage record
        val aggregatedRoute = usage.toBill(
            viewModel.lastUpdated,
            (viewModel.refreshTrigger.value as Number).toLong(),
        )

        return store.saveDailyItem(aggregatedRoute)
    }
}
