/*
 * Keeps a dashboard view model's month data live. It combines three sources: the account for
 * monthKey, that account's categories and the stored month start day. Each combination is built
 * into DashboardMonths and published. As a coroutine body, invoking it runs collect.
 */
package app.sync2

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class MonthStartCollector(
    private val owner: DashboardViewModel,
    private val monthKey: Long,
    private val prefix: String,
    // The Java callers pass a null completion (the sheets start it with launch).
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val repository = owner.summaryLazy.value
        // filterNotNull delays building until the account exists, because combine waits for every
        // source to emit at least once.
        val flowValue = repository.observeAccountById(monthKey).filterNotNull()
        val categories = owner.detailsLazy.value
            .observeCategories(monthKey)

        combine(flowValue, categories, dataStore.intFlow("key_month_start_day", 1)) { account, bills, startDay ->
            DashboardMonths.build(monthKey, prefix, account, bills, startDay)
        }.flowOn(Dispatchers.IO).collect { owner.publish(it) }
    }
}
