/*
 * Launches three updaters in the time dialog's lifecycle scope. The first builds the month text
 * for the value 1, the second the year text for the first account's id once that account is loaded
 * on IO, and the third a time update for the current clock.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshJob(
    val owner: TimeDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val coroutineScope = owner.lifecycleScope

        coroutineScope.launch(
            block = TextViewUpdater(owner, 1L),
        )

        val account = withContext(Dispatchers.IO, LoadListJob())

        // With no accounts the year updater is skipped; the other two still launch.
        if (account != null) {
            coroutineScope.launch(
                block = TimeTextUpdater(owner, account.accountId),
            )
        }

        val now = System.currentTimeMillis()
        coroutineScope.launch(
            block = UpdateTimeTask(owner, now, null),
        )
    }
}
