/*
 * Turns each selection from the carousel's indicator state into budget summaries, loading them off
 * the main thread.
 */
package app.budget.ui

import app.sync2.CategoryItem
import app.ui3.CarouselView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the budget summaries for the repository's latest selection into a ResultHandler.
 */
class ReportCollector(private val repository: CarouselView) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect(scope: CoroutineScope) {
        // transformLatest cancels an unfinished load when a newer selection arrives, and flowOn
        // moves that loading onto the IO dispatcher.
        repository.indicatorState
            .transformLatest<CategoryItem, Any?> { item -> loadBudgetSummariesForCalendar(item) }
            .flowOn(Dispatchers.IO)
            .collect(ResultHandler(repository, 1))
    }
}
