/*
 * Applies one of several budget reset modes to a budget summary, then saves or deletes the stored
 * copy. Type 1 clears the category being edited, type 2 clears only its selected subcategory, and
 * type 0 deletes the stored budget for that period. The summary is changed in place, before it is
 * serialized.
 */
package app.account2

import app.backup.BudgetSubTagUiState
import app.backup.BudgetSummary
import app.backup.BudgetTag
import app.backup.dataStore
import app.backup.putString
import app.backup.putStringSet
import app.backup.readStringSet
import app.backup.remove
import app.util2.JsonUtils

/**
 * 预算重置程序
 *
 * @param resetType 重置类型
 * @param budget 预算
 */
internal class BudgetResetter(
    private val resetType: Int,
    private val budget: BudgetSummary,
) {

    /**
     * Any type other than 0, 1 or 2 changes nothing but still saves the summary.
     */
    suspend fun reset(): Result<*> {
        when (resetType) {

            1 -> {
                // Only the first category with updating set is touched.
                val tag = budget.categories.firstOrNull(BudgetTag::updating)
                if (tag != null)
                {
                    tag.secondCategories.forEach { p ->
                        p.budgetNum = ""
                        p.excludeBudget = false
                    }
                    tag.budgetNum = ""
                    // Clearing updating ends the edit, so a later reset call won't find this
                    // category again.
                    tag.updating = false
                }
            }

            2 ->
                budget.categories.firstOrNull(BudgetTag::updating)?.secondCategories?.firstOrNull(BudgetSubTagUiState::selected)?.also { p ->
                    p.budgetNum = ""
                    p.excludeBudget = false
                }
        }
        // For example, bookId 3 and dateTime "2024-05" give "key_budget_3_2024-05".
        val key = "key_budget_${budget.bookId}_${budget.dateTime}"

        // The changes above run first, so the saved JSON carries the cleared amounts.
        return if (resetType != 0) {
            dataStore.putString(key, JsonUtils.json().encodeToString(BudgetSummary.serializer(), budget))
        } else {
            dataStore.remove(key)
            // This reads the stored set, removes this period and writes it back. A period that is
            // not in the set leaves it unchanged.
            val dateTime = dataStore.readStringSet("key_budget_time_set", emptySet()).toMutableSet()
                .apply { remove(budget.dateTime) }
            dataStore.putStringSet("key_budget_time_set", dateTime)
        }
    }
}
