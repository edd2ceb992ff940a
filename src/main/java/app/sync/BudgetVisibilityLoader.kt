/*
 * Reads the home budget visibility flag from preferences, falling back to defaultValue, and
 * returns the store's Result as it is.
 */
package app.sync

import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope

class BudgetVisibilityLoader(
    private val defaultValue: Boolean
) : suspend (CoroutineScope) -> Result<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> {
        return PrefsStore.loadBoolean(PrefsStore.dataStore, "key_budget_show_in_home", defaultValue)
    }
}
