/*
 * Builds an AccountDetail for the current account from a bill list, an index, an item key and a
 * range pair whose second part holds the start and end times. It picks out the bills of the
 * current period. It then computes totals over all bills, totals over the period bills, and the
 * report items, all as async tasks in the given scope. Amounts are rounded to two decimals and
 * formatted in the account's currency.
 */
package app.sync2

import app.account.Bill
import app.bill2.AccountDetail
import app.calendar.util.getWeekRange
import app.background.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class StatsReportLoader(
    private val repository: ExpenseRepository,
    private val period: Long,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(
        list: List<Bill>,
        index: Int,
        item: String,
        context: Pair<Int, Pair<Long, Long>>,
    ): AccountDetail? {
        // Without a current account there is nothing to report, so the result is null.
        val account = repository.currentAccount() ?: return null
        val (startTime, endTime) = context.second
        val currency = account.currency
        val limitSettings = account.limitSettings
        val timestamp = System.currentTimeMillis()
        val dateFrom = getWeekRange(item, timestamp, period)
        val balance = account.balance()
        // Type 3 accounts group bills by their cycle key, the others by the selected time range
        val periodBills = if (account.type == 3) {
            list.filter { bill ->
                bill.accountId == period &&
                    (limitSettings == null || dateFrom == getWeekRange(bill.cycleSetting, bill.time, bill.accountId))
            }
        } else {
            list.filter { bill -> bill.time in startTime..endTime }
        }
        val totals = scope.async {
            computeTotals(list, currency)
        }
        val periodTotals = scope.async {
            computePeriodTotals(periodBills, currency)
        }
        // buildReportItems needs the overall total, so that task starts only after totals
        // finishes, while the period totals keep running.
        val total = totals.await()
        val reportItems = scope.async {
            buildReportItems(
                total,
                balance,
                list,
                period,
                currency,
                startTime,
                endTime,
                index,
                account,
                repository,
                limitSettings,
                dateFrom,
            )
        }
        val (outgoing, incoming) = periodTotals.await()
        val items = reportItems.await()
        // Net is incoming minus outgoing, so 50 in and 80 out gives -30 before formatting.
        val detail = AccountDetail(
            account.category.displayName(),
            account.countInTotal,
            total,
            AppUtils.formatMoney(AppUtils.roundTo(2, outgoing), currency = currency),
            AppUtils.formatMoney(AppUtils.roundTo(2, incoming), currency = currency),
            AppUtils.formatMoney(AppUtils.roundTo(2, incoming - outgoing), currency = currency),
            items,
            periodBills,
            context.first,
            context.second,
            currency,
            account.archived,
            1,
        )
        detail.totalText = AppUtils.formatMoney(AppUtils.roundTo(2, total), currency = currency)
        detail.totalWithBalanceText = AppUtils.formatMoney(AppUtils.roundTo(2, total + balance), currency = currency)
        // An account without limit settings reports a limit count of 0.
        detail.limitCount = limitSettings?.items?.size ?: 0
        detail.periodKey = dateFrom
        // Cycle bounds are set only when there is a period key and limit settings; otherwise
        // rangeStart and rangeEnd are left as they are.
        if (dateFrom.isNotEmpty() && limitSettings != null) {
            val (rangeStart, rangeEnd) = AppUtils.cycleBounds(dateFrom, limitSettings)
            detail.rangeStart = rangeStart
            detail.rangeEnd = rangeEnd
        }
        return detail
    }
}
