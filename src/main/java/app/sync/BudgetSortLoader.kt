/*
 * Reads the stored budget sort type from the preferences DataStore, passing 0 as the fallback.
 */
package app.sync

import app.budget.PrefsStore as FormPrefs
import kotlinx.coroutines.CoroutineScope

class BudgetSortLoader : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int =
        FormPrefs.readInt(FormPrefs.dataStore, "key_budget_sort_type", 0)
}
