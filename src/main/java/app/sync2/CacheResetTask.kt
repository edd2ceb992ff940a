package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class CacheResetTask(
    private val repo: HistoryViewModel2
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java view models call (a launch block with no completion yet). */
    constructor(repo: HistoryViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(repo)

    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        repo.getRepository();
        // Suspends for as long as the database flow keeps emitting, and StateUpdater receives
        // every value.
        repo.getRepository().getLedgerFlow().flowOn(Dispatchers.IO).collect(
            LedgerListUpdater(
                repo
            )
        );
    }
}
