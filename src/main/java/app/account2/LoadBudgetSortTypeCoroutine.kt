/*
 * Reads the stored budget sort type under its key, with 0 as default.
 */
package app.account2

import app.backup.dataStore
import app.backup.readInt

public suspend fun loadBudgetSortType(): Int {
    return readInt(dataStore, "key_budget_sort_type", 0)
}
