/*
 * Recomputes budget totals from category amounts, either rolling sums upward when resetting or
 * checking that child budgets fit within their parents, then serializes the summary into the
 * preferences store. The storage key is built from the summary's id and dateTime, and that
 * dateTime is also added to a shared set of saved times.
 */
package app.account2

import app.backup.BudgetSummary
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.budget.PrefsStore as DataStoreKt
import app.background.AppUtils

// Returns the exceeding amount when a check stops early, otherwise an empty string after saving.
suspend fun updateBudget(resetting: Boolean, mode: Int, budget: BudgetSummary): String {
    val key = DataStoreKt.dataStore

    if (resetting) {
        // Mode 0 sets totalNum to the sum of the first-level budgets; mode 1 rolls up the first
        // flagged category's children; any other mode changes nothing before saving.
        when (mode) {
            0 -> {
                // Example: budgets 10.5 and 4 sum to 14.5, which is stored through formatDouble
                // with 2 as its first argument.
                var total = 0.0
                for (c in budget.categories as List<BudgetFirstCategory>) {
                    total += AppUtils.parseDoubleOrZero(c.budgetNum)
                }
                budget.totalNum = AppUtils.formatDouble(2, total)
            }
            1 -> {
                val category = (budget.categories as List<BudgetFirstCategory>).firstOrNull { it.updating }
                // If no category is flagged updating, nothing changes here but the summary is
                // still saved.
                if (category != null) {
                    var total = 0.0
                    for (fk in category.secondCategories as List<BudgetSecondCategory>) {
                        total += AppUtils.parseDoubleOrZero(fk.budgetNum)
                    }
                    category.budgetNum = AppUtils.formatDouble(2, total)
                    category.updating = false
                }
            }
        }
    } else {
        // Because run is inline, a return inside this block leaves updateBudget itself and skips
        // the save.
        run {
            for (c in budget.categories as List<BudgetFirstCategory>) {
                var subTotal = 0.0
                for (fk in c.secondCategories as List<BudgetSecondCategory>) {
                    subTotal += AppUtils.parseDoubleOrZero(fk.budgetNum)
                }
                // Example: a parent of 10 with children of 6 and 7 gives a sum of 13. Mode 1
                // returns 13, mode 2 raises the parent to 13, and mode 0 leaves it unchanged.
                if (subTotal > AppUtils.parseDoubleOrZero(c.budgetNum)) {
                    if (mode == 1) {
                        return AppUtils.formatDouble(2, subTotal)
                    } else if (mode == 2) {
                        c.budgetNum = AppUtils.formatDouble(2, subTotal)
                    }
                }
            }
            // This grand total is taken after mode 2 may have raised some parents, so it includes
            // those raised amounts.
            var total2 = 0.0
            for (c in budget.categories as List<BudgetFirstCategory>) {
                total2 += AppUtils.parseDoubleOrZero(c.budgetNum)
            }
            // Mode 0 returns the excess total without saving; modes 1 and 2 raise totalNum.
            if (total2 > AppUtils.parseDoubleOrZero(budget.totalNum)) {
                when (mode) {
                    0 -> return AppUtils.formatDouble(2, total2)
                    1, 2 -> budget.totalNum = AppUtils.formatDouble(2, total2)
                }
            }
        }
    }

    // Each summary gets its own key from its id and dateTime. The time set is read, extended and
    // rewritten, so a repeated dateTime is kept only once.
    val key2 = "key_budget_${budget.id}_${budget.dateTime}"
    DataStoreKt.putString(key, key2, AppUtils.getRepository().encodeToString(BudgetSummary.Companion.serializer(), budget))
    val set = DataStoreKt.readStringSet(key, "key_budget_time_set", emptySet()).toMutableSet()
    set.add(budget.dateTime)
    DataStoreKt.putStringSet(key, "key_budget_time_set", set)
    return ""
}
