/*
 * Recomputes budget amounts on a PeriodSummary according to newBudget and btnType, then saves the
 * summary as JSON in PrefsStore. Amounts are parsed and re-formatted through JsonProvider, with
 * formatAmount called with 2 each time. A non-empty return carries an over-budget sum and means
 * nothing was saved. An empty string means the summary was stored.
 */
package app.sync

import app.budget.PeriodSummary
import app.budget.PrefsStore
import app.background.AppUtils as JsonProvider

internal class BudgetUpdater(
    private val newBudget: Boolean,
    private val btnType: Int,
    private val periodSummary: PeriodSummary
) {
    suspend fun update(): String {
        if (newBudget) {
            if (btnType == 0) {
                val totalNum = periodSummary.categories.sumOf {
                    JsonProvider.parseAmount(it.budgetNum)
                }
                periodSummary.totalNum = JsonProvider.formatAmount(2, totalNum)
            } else if (btnType == 1) {
                // Only the first category flagged updating is rebuilt from its second categories,
                // and the flag is then cleared so a later call skips it.
                val firstCategory = periodSummary.categories.find { it.updating }
                if (firstCategory != null) {
                    val sum = firstCategory.secondCategories.sumOf {
                        JsonProvider.parseAmount(it.budgetNum)
                    }
                    firstCategory.budgetNum = JsonProvider.formatAmount(2, sum)
                    firstCategory.updating = false
                }
            }
        } else {
            for (budgetFirstCategory in periodSummary.categories) {
                val sum = budgetFirstCategory.secondCategories.sumOf {
                    JsonProvider.parseAmount(it.budgetNum)
                }
                // A category is handled only when its second categories add up to more than its
                // own budget. For example, seconds of 30 and 50 against a budget of 60 give 80,
                // which btnType 1 returns and btnType 2 writes back.
                if (sum <= JsonProvider.parseAmount(budgetFirstCategory.budgetNum)) continue
                if (btnType == 1) return JsonProvider.formatAmount(2, sum)
                if (btnType == 2) budgetFirstCategory.budgetNum =
                    JsonProvider.formatAmount(2, sum)
            }
            val totalNum = periodSummary.categories.sumOf {
                JsonProvider.parseAmount(it.budgetNum)
            }
            if (totalNum > JsonProvider.parseAmount(periodSummary.totalNum)) {
                // btnType 0 returns the larger total instead of raising it, so the caller sees the
                // excess before anything is stored.
                if (btnType == 0) return JsonProvider.formatAmount(2, totalNum)
                if (btnType == 1 || btnType == 2) periodSummary.totalNum = JsonProvider.formatAmount(2, totalNum)
            }
        }
        val json = JsonProvider.codec()
        val prefsStore = PrefsStore.dataStore
        PrefsStore.putString(prefsStore, "key_budget_${periodSummary.timestamp}_${periodSummary.dateTime}", json.encodeToString(PeriodSummary.serializer(), periodSummary))
        if (periodSummary.dateTime != "fixed_month" && periodSummary.dateTime != "fixed_year") {
            val timeSet = PrefsStore.stringSet(prefsStore, "key_budget_time_set", emptySet())
            PrefsStore.putStringSet(
                prefsStore,
                "key_budget_time_set",
                timeSet.toMutableSet().apply {
                    add(periodSummary.dateTime)
                })
        }

        return ""
    }
}
