package app.util2

import app.account.Currency2
import app.bill2.BillRecord

/**
 * The expense and income sums of [records], as the statistics panel's account chart takes them:
 * first the records of type 0 (expense), then those of type 1 (income), each as a positive sum
 * when [absolute]. Both sides are always summed; the two flags and the currency (the panel's; the
 * records' amounts are already in it) do not change the sums.
 */
fun sumIncomeExpense(
    records: List<BillRecord>,
    splitMode: Boolean,
    notSplitMode: Boolean,
    currency: Currency2,
    absolute: Boolean,
): Pair<Double, Double> {
    fun value(record: BillRecord) = if (absolute) Math.abs(record.amount) else record.amount
    val expense = records.filter { it.categoryType == 0 }.sumOf { value(it) }
    val income = records.filter { it.categoryType == 1 }.sumOf { value(it) }
    return Pair(expense, income)
}
