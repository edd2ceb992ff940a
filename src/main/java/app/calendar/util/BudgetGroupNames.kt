package app.calendar.util

import app.R

/**
 * The name of a budget's fixed group for a bill type (BudgetStore.loadSummary's 8, 2 and 11):
 * 8 a repayment, 2 a credit card repayment, 11 a transfer; any other type has none ("").
 */
fun defaultCategoryName(type: Int): String = when (type) {
    8 -> ViewUtils.getStringSafe(R.string.repay, "")
    2 -> ViewUtils.getStringSafe(R.string.credit_repay, "")
    11 -> ViewUtils.getStringSafe(R.string.transfer, "")
    else -> ""
}
