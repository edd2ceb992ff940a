/*
 * Builds a PeriodSummary for one period from stored budget JSON and a list of bills, filling in
 * each category's spending. It decodes the budget and merges it with BudgetRepository's stored
 * items, then works out the period's start and end. Next it adds categories for bills that are not
 * yet budgeted, and then sums the matching bills into each second and first category. The result's
 * offset holds the total spending across all first categories.
 */
package app.sync

import app.budget.BudgetFirstCategory
import app.budget.BudgetSecondCategory
import app.budget.PeriodSummary
import app.calendar.util.CalendarUtils
import app.calendar.util.sumAmount
import java.util.concurrent.CancellationException
import app.account.Bill
import app.background.AppUtils as JsonProvider

internal class MonthlyReportBuilder(
    private val timestamp: Long,
    private val dateTime: String,
    private val period: String
) {
    suspend fun build(budgetJson: String, tm: Int, billDaoDate: List<Bill>): PeriodSummary {
        val originBudgetList = BudgetRepository.loadBudgetItems(timestamp)
        // Cancellation is rethrown so the coroutine still stops. Any other decode or merge failure
        // falls back to a summary built only from the stored budget items.
        var periodSummary = try {
            val temp =
                JsonProvider.codec().decodeFromString(PeriodSummary.serializer(), budgetJson)
            temp.copy(categories = BudgetRepository.mergeBudgets(temp.categories, originBudgetList))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PeriodSummary(timestamp, dateTime, categories = originBudgetList)
        }

        val mainCurrency = periodSummary.toDate()
        // A week range with either end equal to 0 is treated as unusable, and a month range
        // derived from the year in period and from tm is used instead.
        val range = CalendarUtils.parseWeekRange(tm, period).let {
            if (it.first == 0L || it.second == 0L) {
                val year = CalendarUtils.parseDateToMillis(period, "yyyy")
                val newTime = CalendarUtils.addDays(tm, year)
                CalendarUtils.getMonthRange(newTime, tm)
            } else it
        }
        val startTime = range.first
        val endTime = range.second
        periodSummary.lastModified = startTime
        periodSummary.lastSynced = endTime
        // The range check is inclusive at both ends, and only these in-range bills are used for
        // new categories and for spending.
        val billDaoTime = billDaoDate.filter {
            it.date in startTime..endTime
        }
        // bills whose category is not yet part of the budget, grouped by first category
        val groupedBills = billDaoTime.filter { billModel ->
            val firstCategory =
                periodSummary.categories.find { it.firstCategory == billModel.firstCategory }
            firstCategory?.secondCategories?.any { it.secondCategory == billModel.secondCategory } != true
        }.filter { it.firstCategory != "" && it.secondCategory != "" }
            .groupBy { it.firstCategory }

        // Each bill in a group yields its own BudgetSecondCategory with billType 0, and the
        // resulting list is then passed with the existing categories to groupByCategory.
        val temp = groupedBills.entries.map { (first, records) ->
            BudgetFirstCategory(
                mainCurrency = mainCurrency,
                firstCategory = first,
                budgetNum = "",
                secondCategories = records.map {
                    BudgetSecondCategory(
                        mainCurrency = mainCurrency,
                        billType = 0,
                        secondCategory = it.secondCategory
                    )
                }
            )
        }.let {
            BudgetRepository.groupByCategory(periodSummary.toDate(), periodSummary.categories, it)
        }

        for (budgetFirstCategory in temp) {
            for (budgetSecondCategory in budgetFirstCategory.secondCategories) {
                val second = budgetSecondCategory.secondCategory
                val billType = budgetSecondCategory.billType
                // The parent name and icon are set before the excludeBudget check, so excluded
                // entries still get them but keep their previous expenseNumF.
                budgetSecondCategory.firstCategory = budgetFirstCategory.firstCategory
                // fixed icon resources for special bill types
                val iconResId = when (billType) {
                    2 -> 2131690578
                    8 -> 2131690549
                    11 -> 2131689747
                    else -> BudgetRepository.repository.value.getIconResId(
                        timestamp,
                        budgetFirstCategory.firstCategory,
                        second,
                        null
                    )
                }
                budgetSecondCategory.icResId = iconResId
                if (budgetSecondCategory.excludeBudget) continue
                // && binds tighter than ||. A bill counts if its category pair matches, or if this
                // entry has a non-zero billType equal to the bill's.
                val filteredDaoDate = billDaoTime.filter {
                    it.firstCategory == budgetFirstCategory.firstCategory && it.secondCategory == second ||
                            (billType != 0 && billType == it.billType)
                }
                budgetSecondCategory.expenseNumF =
                    filteredDaoDate.sumAmount(convertCurrency = true, currency = mainCurrency).first.toDouble()
            }
            // This first-category total includes the existing expenseNumF values of excluded
            // second categories.
            budgetFirstCategory.expenseNumF =
                budgetFirstCategory.secondCategories.sumOf { it.expenseNumF }
        }
        periodSummary.categories = temp
        periodSummary.offset =  temp.sumOf { it.expenseNumF }
        return periodSummary
    }
}
