package app.ui2

import app.R
import app.bill2.AccountDetail
import app.calendar.util.ViewUtils
import app.screens.AccountDetailActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each AccountDetail that the screen's view model publishes: the account's name in the
 * title and the name row, its balance, and its bills in the list. accountId and screenType are
 * the screen's extras.
 */
class ItemDetailUpdater(
    val activity: AccountDetailActivity,
    val accountId: Long,
    val screenType: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val detail = value as AccountDetail
        val binding = activity.binding
        binding.titleText.text = detail.accountName
        binding.nameText.text = detail.accountName
        binding.priceText.text = detail.balanceNum
        (binding.menuList.adapter as? BindingAdapter)?.models = detail.bills
        // The chart tab: the statistics panel of the shown bills.
        (binding.header as? app.ui3.StatsSummaryView)?.launchUpdate(null, detail.bills.filterIsInstance<app.account.Bill>().map { viewmodels.BillLoader.toRecord(it) })
        // The period row: the shown period (no limit, its month, or its custom range) and its sums.
        val start = detail.billDuration.first as Long
        val end = detail.billDuration.second as Long
        binding.statusText.text = when (detail.status) {
            1 -> app.calendar.util.CalendarUtils.buildWeekRangeLabel(start, null)
            4 -> ViewUtils.getStringSafe(R.string.duration_range, "",
                app.calendar.util.CalendarUtils.formatDate(3, start, null), app.calendar.util.CalendarUtils.formatDate(3, end, null))
            else -> ViewUtils.getStringSafe(R.string.date_range_all, "")
        }
        binding.subtitleText.text = ViewUtils.getStringSafe(R.string.duration_expense_sum, "", detail.expenseNumSum) + "  " +
            ViewUtils.getStringSafe(R.string.duration_income_sum, "", detail.incomeNumSum)
    }
}
