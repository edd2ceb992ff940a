/*
 * Suspend lambda that turns a budget summary, a list of bills and an optional custom daily amount
 * into the progress items shown for the budget period of the captured CategoryItem. The item's
 * level chooses the case. Level 0 counts bills between syncedAt and expiresAt, levels 1 and 2
 * count bills from today, and any other level yields no items. invoke puts its three arguments
 * into L$0 to L$2 of a fresh copy and runs invokeSuspend at once. Each item produced is stamped
 * with the item's remoteId and budget title before it is returned.
 */
package app.account2;

import app.account.Bill;
import app.background.AppUtils;
import app.backup.BudgetFirstCategory;
import app.backup.BudgetSecondCategory;
import app.backup.BudgetSummary;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


import app.sync2.CategoryItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import helpers.EnumUtils;
import kotlin.jvm.functions.Function4;
import geometry.GeometryUtils;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillSummaryBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public BudgetSummary L$0;
    public List L$1;
    public String L$2;
    public final CategoryItem $account;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BudgetSummary budgetSummary = (BudgetSummary) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        BillSummaryBuilder billSummaryBuilder = new BillSummaryBuilder(this.$account, continuation);
        billSummaryBuilder.L$0 = budgetSummary;
        billSummaryBuilder.L$1 = list;
        billSummaryBuilder.L$2 = str;
        return billSummaryBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BudgetSummary summary = this.L$0;
        Iterable bills = this.L$1;
        String customAmount = this.L$2;
        CategoryItem item = this.$account;
        int periodType = item.level;
        Iterable result;
        // Levels outside 0 to 2 skip all the arithmetic and return an empty list, so the tagging
        // loop at the end does nothing.
        if (periodType != 0 && periodType != 1 && periodType != 2) {
            result = EmptyList.INSTANCE;
        } else {
            long time;
            // Level 0 anchors on its own syncedAt, while the other levels use the current clock.
            // This time also feeds the month or year range and the day counts below.
            if (periodType == 0) {
                time = item.syncedAt;
            } else {
                time = System.currentTimeMillis();
            }
            int type = item.level;
            // start and end decide which bills count toward the daily figures. For level 0 they
            // span syncedAt to expiresAt; otherwise they cover only today, from start of day to
            // end of day.
            long start = type == 0 ? item.syncedAt : CalendarUtils.startOfDay(time);
            long end = type == 0 ? item.expiresAt : CalendarUtils.endOfDay(time);
            Pair range;
            // A title that reads as a year-month label selects the month containing time; any
            // other title selects the year containing it. This range only sets totalDays and
            // remainingDays.
            if (CalendarUtils.isYearMonthLabel(BudgetStore.getTitle(item))) {
                range = CalendarUtils.getMonthRangeByDate(time);
            } else {
                range = CalendarUtils.getYearRange(time, null);
            }
            long rangeStart = ((Number) range.getFirst()).longValue();
            long rangeEnd = ((Number) range.getSecond()).longValue();
            // The + 1 counts both end days. A diffDays of 29 across the range gives totalDays 30,
            // and a diffDays of 9 from time to the range end gives remainingDays 10.
            int totalDays = CalendarUtils.diffDays(rangeEnd, rangeStart) + 1;
            int remainingDays = CalendarUtils.diffDays(rangeEnd, time) + 1;
            double budget = AppUtils.parseAmount(summary.totalNum);
            double spent = summary.expenseNumF;
            double left = budget - spent;
            // An empty custom amount is treated as absent, so the daily budget falls back to an
            // even share. For example, a budget of 3000 over totalDays 30 gives 100 per day.
            if (customAmount.length() <= 0) {
                customAmount = null;
            }
            double dailyBudget;
            if (customAmount != null) {
                dailyBudget = AppUtils.parseAmount(customAmount);
            } else {
                dailyBudget = budget / totalDays;
            }
            // Bills of a budgeted, not excluded category inside the period.
            ArrayList matched = new ArrayList<>();
            for (Object element : bills) {
                Bill bill = (Bill) element;
                String childCategory = bill.secondCategory;
                List categories = summary.categories;
                // A bill is kept when some first category equals its own, a second category under
                // it has the bill's second category with excludeBudget false, and its createdAt
                // lies within start and end inclusive.
                if (categories == null || !categories.isEmpty()) {
                    outer:
                    for (BudgetFirstCategory first : (List<BudgetFirstCategory>) categories) {
                        if (Intrinsics.areEqual(first.firstCategory, bill.firstCategory)) {
                            List children = first.secondCategories;
                            if (children == null || !children.isEmpty()) {
                                Iterator iterator = children.iterator();
                                BudgetSecondCategory second;
                                do {
                                    if (!iterator.hasNext()) {
                                        // Running out of second categories moves on to the next
                                        // first category rather than dropping the bill, so a
                                        // repeated first category gets another try.
                                        continue outer;
                                    }
                                    second = (BudgetSecondCategory) iterator.next();
                                } while (second.excludeBudget || !Intrinsics.areEqual(second.secondCategory, childCategory));
                                long billTime = bill.createdAt;
                                if (start <= billTime && billTime <= end) {
                                    matched.add(element);
                                }
                                // The search for this bill stops at the first matching second
                                // category, whether or not its time was in range, so each bill is
                                // added at most once.
                                break;
                            }
                        }
                    }
                }
            }
            // spentInRange comes only from the matched bills, so for levels 1 and 2 it reflects
            // today's spending, which dailyLeft sets against the daily budget.
            double spentInRange = BudgetBills.spent(matched);
            double dailyLeft = dailyBudget - spentInRange;
            Number budgetNumber = new Double(budget);
            // A budget of 0 or less gives percent 0 instead of dividing by it. Otherwise percent
            // is the share left, with overspending clamped to 0. For example, budget 3000 and
            // spent 1200 give left 1800 and percent 60.
            if (!(budgetNumber.doubleValue() > 0.0)) {
                budgetNumber = null;
            }
            double percent;
            if (budgetNumber != null) {
                double budgetValue = budgetNumber.doubleValue();
                percent = Math.max(left, 0.0) * 100.0 / budgetValue;
            } else {
                percent = 0.0;
            }
            float progress = (float) percent;
            // Amounts are rounded to 2 places before formatting. leftText uses the absolute value,
            // so an overspend of 200 shows as 200 and the overspent state is carried by isExpanded
            // instead.
            String budgetText = AppUtils.formatAmount(AppUtils.round(2, budget), false, CurrencyRepository.currentCurrency, false, 11);
            String leftText = AppUtils.formatAmount(AppUtils.round(2, Math.abs(left)), false, CurrencyRepository.currentCurrency, false, 11);
            String title = BudgetStore.getTitle(item);
            app.bill2.BudgetSummary totalItem = new app.bill2.BudgetSummary(progress, budgetText, leftText, title, 0, 16);
            boolean overspent;
            // isExpanded on the total item marks spending above the budget, and it selects the
            // theme colours set just below.
            if (spent > budget) {
                overspent = true;
            } else {
                overspent = false;
            }
            totalItem.isExpanded = overspent;
            totalItem.startIndex = ViewUtils.getColorCompat(overspent ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099699, 100);
            // When nothing is spent and the budget is zero, the plain colour is used; otherwise
            // the end colour follows the overspent flag.
            totalItem.endIndex = ViewUtils.getColorCompat(spent == 0.0 && spent == budget ? 2131099699
                    : totalItem.isExpanded ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
            // Only the running period also gets the daily and the remaining-per-day items.
            if (type != 0 && ((type != 1 || !CalendarUtils.isCurrentMonth(item.syncedAt)) && (type != 2 || !CalendarUtils.isCurrentYear(item.syncedAt)))) {
                result = CollectionsKt.listOf(totalItem);
            } else {
                Number dailyNumber = new Double(dailyBudget);
                // Same guard as for the total: a daily budget of 0 or less, such as a custom
                // amount of 0, gives dailyPercent 0.
                if (!(dailyNumber.doubleValue() > 0.0)) {
                    dailyNumber = null;
                }
                double dailyPercent;
                if (dailyNumber != null) {
                    double dailyValue = dailyNumber.doubleValue();
                    dailyPercent = Math.max(dailyLeft, 0.0) * 100.0 / dailyValue;
                } else {
                    dailyPercent = 0.0;
                }
                float dailyProgress = (float) dailyPercent;
                String dailyBudgetText = AppUtils.formatAmount(AppUtils.round(2, dailyBudget), false, CurrencyRepository.currentCurrency, false, 11);
                String dailyLeftText = AppUtils.formatAmount(AppUtils.round(2, Math.abs(dailyLeft)), false, CurrencyRepository.currentCurrency, false, 11);
                String dailyTitle = ViewUtils.getStringSafe(2131886825, "", new Object[0]);
                app.bill2.BudgetSummary dailyItem = new app.bill2.BudgetSummary(dailyProgress, dailyBudgetText, dailyLeftText, dailyTitle, 0, 16);
                boolean dailyOverspent;
                // The daily item is flagged and coloured like the total, but it compares today's
                // matched spending with the daily budget.
                if (spentInRange > dailyBudget) {
                    dailyOverspent = true;
                } else {
                    dailyOverspent = false;
                }
                dailyItem.isExpanded = dailyOverspent;
                dailyItem.startIndex = ViewUtils.getColorCompat(dailyOverspent ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099699, 100);
                dailyItem.endIndex = ViewUtils.getColorCompat(spentInRange == 0.0 && spentInRange == dailyBudget ? 2131099699
                        : dailyItem.isExpanded ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
                // The remaining item shows what is left, floored at 0, and that amount spread over
                // remainingDays. For example, 1800 left with 10 days remaining gives 180 per day.
                // Its progress is 0, and it passes remainingDays and 1 where the other items pass
                // 0 and 16.
                app.bill2.BudgetSummary remainingItem = new app.bill2.BudgetSummary(0.0F, AppUtils.formatAmount(AppUtils.round(2, Math.max(left, 0.0)), false, CurrencyRepository.currentCurrency, false, 11),
                        AppUtils.formatAmount(AppUtils.round(2, Math.max(left, 0.0) / remainingDays), false, CurrencyRepository.currentCurrency, false, 11),
                        EnumUtils.concat(BudgetStore.getTitle(item), " ", ViewUtils.getStringSafe(2131886978, "", new Object[0])), remainingDays, 1);
                boolean nothingLeft;
                // nothingLeft covers a budget that is spent exactly as well as one that is
                // overspent.
                if (left <= 0.0) {
                    nothingLeft = true;
                } else {
                    nothingLeft = false;
                }
                remainingItem.isExpanded = nothingLeft;
                remainingItem.endIndex = ViewUtils.getColorCompat(nothingLeft ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
                // The items are listed in the order daily, total, remaining.
                result = CollectionsKt.listOf(new app.bill2.BudgetSummary[]{dailyItem, totalItem, remainingItem});
            }
        }
        for (app.bill2.BudgetSummary progressItem : (Iterable<app.bill2.BudgetSummary>) result) {
            progressItem.ledgerId = item.remoteId;
            String budgetTitle = BudgetStore.getTitle(item);
            progressItem.dateTime = budgetTitle;
        }
        return result;
    }

    public BillSummaryBuilder(CategoryItem categoryItem, Continuation continuation) {
        super(4, continuation);
        this.$account = categoryItem;
    }
}
