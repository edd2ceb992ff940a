/*
 * Runs u2_2 on Dispatchers.IO and waits for it, then collects a settings int flow joined with k2_2
 * into I_2.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import prefs.Prefs

class StatsRefresher(
    private val scope: BillsViewModelScope,
    private val source: CoroutineScope
) {
    suspend fun run() {
        withContext(Dispatchers.IO, u2_2(2, null))
        // The int defaults to 0, and collection starts only after the withContext step returns.
        K6.Q_2
            .n(
                Prefs.intFlow(Prefs.settingsStore(), "7d90d4270051f2d93176676a1db7d804", 0),
                k2_2(source, null)
            )
            .flowOn(Dispatchers.IO)
            .collect(I_2(scope, 5))
    }
}
