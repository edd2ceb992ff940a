package app.sync2

import app.account2.LedgerSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

class CacheResetTask(
    private val repo: HistoryViewModel2
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        repo.getRepository();
        // Suspends for as long as the database flow keeps emitting, and StateUpdater receives
        // every value.
        LedgerSync.getDatabase().getFlow().flowOn(C6.M_2.b).collect(
            StateUpdater(
                repo,
                20
            )
        );
    }
}
