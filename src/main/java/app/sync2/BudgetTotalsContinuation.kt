/*
 * Works out budget figures for one account from the store's bills, writes them onto the account,
 * and returns the account id with a value in the standard currency. Bills are picked by comparing
 * getPaidAmount with the account id or its linked ids, then summed with ViewUtils.calculateTotals.
 * The difference of the two totals becomes exchangeRate and then balance. When the account has a
 * parent limit, the function also sets memo, lastSyncTime from the limit day, remark as a
 * year-month label and tag from the bills of that period.
 */
package app.sync2

import app.account.Account2
import app.account.Bill
import app.account2.CurrencyRepository
import app.bind.GeometryUtils
import app.background.AppUtils
import java.util.Calendar

suspend fun budgetTotals(
        account: Account2,
        store: StatsViewModel,
        calendar: Calendar
    ): Pair<Long, Double> {
        val currency = account.mainCurrency
        val accountId = account.accountId
        val list = ArrayList<Bill>()
        for (value in store.getItems()) {
            // A bill belongs to this account when its getPaidAmount equals accountId.
            if (value.getPaidAmount() == accountId) {
                list.add(value)
            }
        }
        var sums = app.calendar.util.ViewUtils.calculateTotals(list, true, false, false, currency, false)
        val doubleValue = sums.first.toDouble()
        val second = sums.second.toDouble()
        // exchangeRate holds second minus first of the totals; balance copies it below except on
        // the linked primary path.
        account.setExchangeRate(second - doubleValue)
        val list1 = account.getLinkedIds()
        if (list1 != null && list1.isNotEmpty()) {
            // Only a primary account with linked ids takes its balance from the linked accounts'
            // bills; every other account reuses exchangeRate.
            if (account.isPrimary()) {
                val creditAmount = ArrayList<Bill>()
                for (value in store.getItems()) {
                    if (list1.contains(value.getPaidAmount())) {
                        creditAmount.add(value)
                    }
                }
                sums = app.calendar.util.ViewUtils.calculateTotals(creditAmount, true, false, false, currency, false)
                val convertedCreditAmount = sums.first.toDouble()
                val depositAmount = sums.second.toDouble()
                account.setBalance(depositAmount - convertedCreditAmount)
            } else {
                account.setBalance(account.getExchangeRate())
            }
        } else {
            account.setBalance(account.getExchangeRate())
        }
        val limit = account.getParent()
        if (limit != null) {
            // memo is convertedBalance plus balance, rounded to two decimals and signed in the
            // account's currency.
            val memo = AppUtils.formatDouble(2, account.getConvertedBalance() + account.getBalance())
            val memo2 = AppUtils.formatAmountWithSign(memo, false, currency, false)
            account.setMemo(memo2)
            val cal = calendar.clone() as Calendar
            val get = cal.get(Calendar.DAY_OF_MONTH)
            val limitPeriod = limit.getLimitPeriod()
            // If the limit day has already passed this month, the cycle ends next month: limit day
            // 10 on day 15 moves one month ahead, while limit day 10 on day 5 stays in this month.
            if (limitPeriod < get) {
                cal.add(Calendar.MONTH, 1)
            }
            val monthEnd = app.calendar.util.getMonthEnd(cal.timeInMillis)
            // The day is clamped to the month's last day, so a limit day of 31 in a 30-day month
            // becomes the 30th.
            cal.set(
                Calendar.DAY_OF_MONTH,
                Math.min(limitPeriod, monthEnd.get(Calendar.DAY_OF_MONTH))
            )
            val format = cal.timeInMillis
            account.setLastSyncTime(format)
            val detail = app.calendar.util.formatYearMonth(account.getLastSyncTime(), limit.getLimitCount(), limit.getEnabled())
            val yearMonth = ArrayList<Int>()
            // The result of formatYearMonth is split on dashes, and its first two parts are read
            // as year and month; a part that is not a number makes parseInt throw.
            for (stringField in detail.split("-")) {
                val stringField = stringField
                yearMonth.add(java.lang.Integer.parseInt(stringField))
            }
            val year = yearMonth.get(0)
            val month = yearMonth.get(1)
            val calendar1 = app.calendar.util.getCalendar(System.currentTimeMillis())
            // Calendar months are zero-based, hence month - 1. Stepping back one more month gives
            // the month before that period, so month 1 rolls into December of the previous year.
            calendar1.set(year, month - 1, 1)
            calendar1.add(Calendar.MONTH, -1)
            val formatDate = app.calendar.util.formatDate(2, calendar1.timeInMillis, "yyyy-MM")
            account.setRemark(formatDate)
            val billId = account.getLinkedIds()
            val items = ArrayList<Bill>()
            val element = store.getItems().iterator()
            while (element.hasNext()) {
                val current = element.next()
                val bill = current
                // When linked ids are present, they replace the account's own id as the filter.
                if (billId != null && billId.isNotEmpty()) {
                    if (billId.contains(bill.getPaidAmount())) {
                        items.add(current)
                    }
                } else if (bill.getPaidAmount() == accountId) {
                    items.add(current)
                }
            }
            val groups = LinkedHashMap<String, MutableList<Bill>>()
            val element1 = items.iterator()
            while (element1.hasNext()) {
                val keyParam = element1.next()
                // Bills are grouped by the key resolveBillLinkIfEmpty returns for their credit
                // duration, credit period and the account's primary id.
                val groupKey = app.calendar.util.ViewUtils.resolveBillLinkIfEmpty(
                    keyParam.getCreditDuration(),
                    keyParam.getCreditPeriod(),
                    account.getPrimaryId()
                )
                val group = groups.get(groupKey) ?: run {
                    val newGroup = ArrayList<Bill>()
                    groups.put(groupKey, newGroup)
                    newGroup
                }
                group.add(keyParam)
            }
            val minAmount = LinkedHashMap<String, MutableList<Bill>>()
            val remainder = groups.entries.iterator()
            while (remainder.hasNext()) {
                val next = remainder.next()
                // Only the group whose key equals remark, the previous period's label, is kept.
                if (next.key == account.getRemark()) {
                    minAmount[next.key] = next.value
                }
            }
            var totalAmount: Double? = null
            val entry = minAmount.entries.iterator()
            while (true) {
                if (entry.hasNext()) {
                    val elementParam = entry.next()
                    val ids = elementParam.value
                    val totals = app.calendar.util.ViewUtils.calculateTotals(ids, true, false, false, account.getMainCurrency(), false)
                    // A negative difference is clamped to 0.0, and when no group matches, the null
                    // check below sets the tag to 0.
                    totalAmount = maxOf(0.0, totals.first.toDouble() - totals.second.toDouble())
                } else {
                    break
                }
            }
            if (totalAmount == null) {
                totalAmount = 0.0
            }
            val formatDouble = AppUtils.formatDouble(2, totalAmount.toDouble())
            val formatAmountWithSign = AppUtils.formatAmountWithSign(formatDouble, false, currency, false)
            account.setTag(formatAmountWithSign)
        }
        val linkedIds = account.getLinkedIds()
        // Linked non-primary accounts report 0.0, as do accounts with a zero balance or with
        // isArchived false; the rest convert balance from their main currency into the standard
        // currency.
        val balance =
            if (linkedIds == null || linkedIds.isEmpty() || account.isPrimary()) {
                if (account.getBalance() != 0.0 && account.isArchived()) {
                    GeometryUtils.convertAmount(
                        account.getBalance(),
                        currency,
                        CurrencyRepository.getStandardCurrency()
                    )
                } else {
                    0.0
                }
            } else {
                0.0
            }
        return Pair(account.getAccountId(), balance)
    }
