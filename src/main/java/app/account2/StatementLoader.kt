/*
 * Builds a budget summary for the week around the stored summary's date. It decodes the saved
 * summary or starts a new one, then adds categories for in-range bills whose category pair is
 * unknown. It gives each sub-category its parent name and icon. Bill amounts are summed into
 * sub-category, first-category and overall totals, and BillTypeStore supplies the base categories,
 * merging, appending and icon lookup.
 */
package app.account2

import app.account.Bill
import app.backup.BudgetFirstCategory
import app.backup.BudgetSecondCategory
import app.backup.BudgetSummary
import app.common.DataUtils
import app.util.TimeUtils
import app.calendar.util.ViewUtils


internal suspend fun StatementLoader(
    zone: String,
    timezoneOffset: Int,
    items: List<Bill>,
    requestTime: Long,
    nullJson: String,
): BudgetSummary {
    // Loaded first because both the merge and the fallback summary need them.
    val list = BillTypeStore.loadCategories(requestTime)
    var budgetSummary =
        try {
            val budgetSummary1 = DataUtils.getJson().decodeFromString(BudgetSummary.serializer(), zone)
            budgetSummary1.copy(categories = BillTypeStore.mergeCategories(budgetSummary1.categories, list))
        } catch (e: Throwable) {
            null
        }
    if (budgetSummary ==
        null
    ) {
        budgetSummary = BudgetSummary(requestTime, nullJson, categories = list)
    }

    val startDate = budgetSummary.date
    var dates: Pair<Long, Long>? = TimeUtils.getWeekRangeFromDate(timezoneOffset, startDate)
    // A zero bound means no usable week range, so the year-based range below replaces it.
    if (dates.first == 0.toLong() || dates.second == 0.toLong()) {
        dates = null
    }
    if (dates == null) {
        val yearStartDate = TimeUtils.parseDate(startDate, "yyyy")
        val start = TimeUtils.minusDays(timezoneOffset, yearStartDate)
        dates = TimeUtils.getYearWeekRange(start, timezoneOffset)
    }
    val startTime = dates.first
    val endTime = dates.second
    budgetSummary.startTime = startTime
    budgetSummary.endTime = endTime
    // Both bounds are inclusive, so a bill timed exactly at endTime is counted.
    val billsInRange = items.filter { startTime <= it.time && it.time <= endTime }
    var lists =
        billsInRange.filter { bill ->
            val firstCategory = budgetSummary.categories.find { bill.categoryName == it.name }
            // 如有合法的一级分类，检测二级分类是否存在
            firstCategory == null || firstCategory.subCategories.find { bill.subCategoryName == it.name } == null
        }
    // Bills with an empty first or second name cannot form a category and are dropped.
    lists = lists.filter { it.categoryName != "" && it.subCategoryName != "" }
    // LinkedHashMap keeps first-seen order, so new categories follow bill order.
    val categoryMap = LinkedHashMap<String, MutableList<Bill>>()
    lists.forEach { list2 ->
        val categoryFirst = list2.categoryName
        val categoryList = categoryMap.getOrPut(categoryFirst) { mutableListOf() }
        categoryList.add(list2)
    }
    // For example, unknown bills Food/Snacks, Food/Snacks and Food/Tea become one Food category
    // holding Snacks and Tea.
    val newBills =
        categoryMap.map { entry ->
            val secondCategoryList =
                entry.value.distinctBy { it.subCategoryName }.map { BudgetSecondCategory(name = it.subCategoryName) }
            BudgetFirstCategory(entry.key, "", secondCategoryList)
        }
    val allFirstCategories = BillTypeStore.appendCategories(budgetSummary.categories, newBills)
    allFirstCategories.forEach { firstCategory ->
        firstCategory.subCategories.forEach { secondCategory ->
            secondCategory.parentName = firstCategory.name
            val secondCategoryName = secondCategory.name
            // Types 2, 8 and 11 get fixed icons, and every other type looks its icon up by first
            // and second category name.
            if (secondCategory.type == 2) {
                secondCategory.iconRes = R.drawable.icon_category_invest
            } else if (secondCategory.type == 8) {
                secondCategory.iconRes = R.drawable.graph_sync
            } else if (secondCategory.type == 11) {
                secondCategory.iconRes = R.drawable.add
            } else {
                secondCategory.iconRes =
                    BillTypeStore.categoryStore.findIconRes(
                        requestTime,
                        firstCategory.name,
                        secondCategoryName,
                        null,
                    )
            }
            val categoryType = secondCategory.type
            // Fixed-amount sub-categories keep their existing amount and are not recomputed from
            // bills.
            if (!secondCategory.fixedAmount) {
                // A bill counts if its name pair matches, or if this sub-category's nonzero type
                // equals the bill's type, so one bill can feed several sub-categories.
                val bills =
                    billsInRange.filter {
                        (it.categoryName == firstCategory.name && it.subCategoryName == secondCategoryName) ||
                            (categoryType != 0 && categoryType == it.type)
                    }

                val budgetSum = ViewUtils.sumAmount(bills, expenseOnly = true)
                secondCategory.amount = budgetSum.first
            }
        }
        // Summed only after every sub-category amount is set, and the overall total is summed from
        // these.
        firstCategory.amount = firstCategory.subCategories.sumOf { it.amount }
    }
    budgetSummary.categories = allFirstCategories
    budgetSummary.totalAmount = allFirstCategories.sumOf { it.amount }
    return budgetSummary
}
