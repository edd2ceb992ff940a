package app.sync2

import app.account2.LedgerSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class CacheResetTask(
    private val repo: HistoryViewModel2
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        repo.getRepository();
        // Suspends for as long as the database flow keeps emitting, and StateUpdater receives
        // every value.
        LedgerSync.getDatabase().getFlow().flowOn(Dispatchers.IO).collect(
            StateUpdater(
                repo,
                20
            )
        );
    }
}
