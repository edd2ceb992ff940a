/*
 * Writes the given flag to the data store under the key that controls whether the budget shows on
 * the home page.
 */
package app.account2

import app.backup.dataStore
import app.backup.putBoolean

/**
 * @param it 是否在主页显示
 */
internal class BudgetFlagFetcher(
    private val it: Boolean
) {

    suspend fun fetch() = dataStore.putBoolean("key_budget_show_in_home", it)
}
