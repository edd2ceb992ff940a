/*
 * Builds the budget progress rows for one budget item from a period summary, a list of bills and
 * an optional daily budget text. invoke copies those three inputs into a new instance and runs
 * invokeSuspend straight away, which never suspends. The period type in ItemOptions picks the time
 * window. Unknown types yield an empty list, and types 1 and 2 outside the current month or year
 * yield only the period row. A fixed range, or the current month or year, yields a daily row, the
 * period row and a remaining-budget row. Every row is stamped with the options id and formatted
 * period before returning.
 */
package app.sync;

import app.R;
import app.budget.BudgetFirstCategory;
import app.budget.BudgetSecondCategory;
import app.budget.PeriodSummary;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.background.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.ledger.state.ItemStateProgress;
import app.lists.ListFactory;
import app.account.Currency2;
import app.account.Bill;
import app.support.CoroutineResult;
import app.sync2.ItemOptions;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstallmentSummaryBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * summary, bills and budgetText are set by invoke on the new instance before invokeSuspend
     * reads them.
     */
    public PeriodSummary summary;
    public List bills;
    public String budgetText;
    public final ItemOptions options;

    public InstallmentSummaryBuilder(ItemOptions itemOptions, Continuation continuation) {
        super(4, continuation);
        this.options = itemOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PeriodSummary periodSummary = (PeriodSummary) obj;
        List list = (List) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        InstallmentSummaryBuilder installmentSummaryBuilder = new InstallmentSummaryBuilder(options, continuation);
        installmentSummaryBuilder.summary = periodSummary;
        installmentSummaryBuilder.bills = list;
        installmentSummaryBuilder.budgetText = str;
        return installmentSummaryBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        PeriodSummary periodSummary = this.summary;
        Iterable list = this.bills;
        String str = this.budgetText;
        ItemOptions itemOptions = this.options;
        // Period type 0 uses the fixed anchor and start/end times from the options; 1 and 2 work
        // from the current clock.
        int i = itemOptions.periodType;
        Iterable iterableF;
        if (i != 0 && i != 1 && i != 2) {
            iterableF = EmptyList.INSTANCE;
        } else {
            long now;
            if (i == 0) {
                now = itemOptions.anchorTime;
            } else {
                now = System.currentTimeMillis();
            }
            int i2 = itemOptions.periodType;
            // Bills are matched against this window: the options range for type 0, otherwise
            // startOf(now) to endOf(now).
            long j2 = i2 == 0 ? itemOptions.startTime : CalendarUtils.startOf(now);
            long j3 = i2 == 0 ? itemOptions.endTime : CalendarUtils.endOf(now);
            BudgetRepository budgetRepository = BudgetRepository.INSTANCE;
            Pair keyValuePair;
            // The bounds pair sets the day count that spreads the budget when no daily text is
            // given.
            if (CalendarUtils.isMonthly(BudgetRepository.formatPeriod(itemOptions))) {
                keyValuePair = CalendarUtils.monthBounds(now);
            } else {
                keyValuePair = CalendarUtils.bounds(now, null);
            }
            long jLongValue = ((Number) keyValuePair.first).longValue();
            long jLongValue2 = ((Number) keyValuePair.second).longValue();
            // Both counts add one to daysBetween; iL divides the full budget and iL2 later divides
            // the remaining budget.
            int iL = CalendarUtils.daysBetween(jLongValue2, jLongValue) + 1;
            int iL2 = CalendarUtils.daysBetween(jLongValue2, now) + 1;
            double dB = AppUtils.parseAmount(periodSummary.amount);
            double d2 = periodSummary.spent;
            // dA is what is left of the budget and goes negative once spending exceeds it; for
            // example, budget 300 and spent 120 give 180.
            double dA = dB - d2;
            // An empty daily text is treated as absent.
            if (str.length() <= 0) {
                str = null;
            }
            double dB2;
            if (str != null) {
                dB2 = AppUtils.parseAmount(str);
            } else {
                // Without a daily text the budget is spread evenly, so 300 over iL = 30 days gives
                // 10.
                dB2 = dB / iL;
            }
            ArrayList matched = new ArrayList<>();
            // Bills of a budgeted, non-excluded second category inside the period
            for (Object item : list) {
                Bill bill = (Bill) item;
                String secondCategoryId = bill.secondCategoryId;
                List list2 = periodSummary.firstCategories;
                if (list2 != null && !list2.isEmpty()) {
                    categories:
                    for (BudgetFirstCategory budgetFirstCategory : (List<BudgetFirstCategory>) list2) {
                        if (Intrinsics.areEqual(budgetFirstCategory.categoryId, bill.firstCategoryId)) {
                            List list3 = budgetFirstCategory.secondCategories;
                            if (list3 != null && !list3.isEmpty()) {
                                Iterator it = list3.iterator();
                                BudgetSecondCategory next;
                                do {
                                    if (!it.hasNext()) {
                                        // No matching second category here, so move on to the next
                                        // first category.
                                        continue categories;
                                    }
                                    next = (BudgetSecondCategory) it.next();
                                } while (next.excluded || !Intrinsics.areEqual(next.categoryId, secondCategoryId));
                                long time = bill.time;
                                if (j2 <= time && time <= j3) {
                                    matched.add(item);
                                }
                                // Once a matching second category is found the scan stops, so each
                                // bill is added at most once, and only if its time lies in the
                                // window.
                                break;
                            }
                        }
                    }
                }
            }
            Currency2 rate = itemOptions.rate;
            // The first value of the returned pair is the matched bills' total, summed with the
            // options rate.
            double dDoubleValue = ((Number) DateUtils.sumBills(matched, false, true, false, rate, false, 21).first).doubleValue();
            // d3 is what is left of the daily budget after those bills, so 10 minus 4 gives 6.
            double d3 = dB2 - dDoubleValue;
            Number budgetValue = new Double(dB);
            // A zero or negative budget gives 0% rather than dividing by it.
            if (!(budgetValue.doubleValue() > 0.0)) {
                budgetValue = null;
            }
            double percent;
            if (budgetValue != null) {
                double budgetAmount = budgetValue.doubleValue();
                // Share of the budget still left, clamped at zero: 180 of 300 gives 60, and an
                // overspend gives 0.
                percent = Math.max(dA, 0.0) * 100.0 / budgetAmount;
            } else {
                percent = 0.0;
            }
            float f = (float) percent;
            String strS = AppUtils.formatMoney(AppUtils.round(2, dB), false, rate, false, 11);
            String strS2 = AppUtils.formatMoney(AppUtils.round(2, Math.abs(dA)), false, rate, false, 11);
            BudgetRepository budgetRepository2 = BudgetRepository.INSTANCE;
            String periodLabel = BudgetRepository.formatPeriod(itemOptions);
            ItemStateProgress periodProgress = new ItemStateProgress(f, strS, strS2, periodLabel, 0, 16);
            boolean over;
            // Over means spending strictly above the budget; spending exactly equal to it is not
            // over.
            if (d2 > dB) {
                over = true;
            } else {
                over = false;
            }
            periodProgress.over = over;
            periodProgress.progressColor = ViewUtils.getColorCompat(over ? ViewUtils.resolveThemeAttr(R.attr.text_color_danger_text, R.color.text_color_danger) : R.color.text_color_success, 100);
            // Success colour only when both spent and budget are zero; otherwise danger when over
            // and normal when not.
            periodProgress.textColor = ViewUtils.getColorCompat(d2 == 0.0 && d2 == dB ? R.color.text_color_success
                    : periodProgress.over ? ViewUtils.resolveThemeAttr(R.attr.text_color_danger_text, R.color.text_color_danger) : ViewUtils.resolveThemeAttr(R.attr.text_color_normal_text, R.color.text_color_normal_text), 100);
            // Daily figures only for a fixed period or the current month or year
            if (i2 != 0 && ((i2 != 1 || !CalendarUtils.isThisMonth(itemOptions.anchorTime)) && (i2 != 2 || !CalendarUtils.isThisYear(itemOptions.anchorTime)))) {
                iterableF = ListFactory.singleton(periodProgress);
            } else {
                Number dailyValue = new Double(dB2);
                // A zero or negative daily budget gives 0% for the daily row.
                if (!(dailyValue.doubleValue() > 0.0)) {
                    dailyValue = null;
                }
                double dailyPercent;
                if (dailyValue != null) {
                    double dailyAmount = dailyValue.doubleValue();
                    // Share of the daily budget left: 6 of 10 gives 60.
                    dailyPercent = Math.max(d3, 0.0) * 100.0 / dailyAmount;
                } else {
                    dailyPercent = 0.0;
                }
                float fMax2 = (float) dailyPercent;
                String strS3 = AppUtils.formatMoney(AppUtils.round(2, dB2), false, rate, false, 11);
                String strS4 = AppUtils.formatMoney(AppUtils.round(2, Math.abs(d3)), false, rate, false, 11);
                String stringSafe = ViewUtils.getStringSafe(R.string.period_budget_rate_unit, "", new Object[0]);
                ItemStateProgress dailyProgress = new ItemStateProgress(fMax2, strS3, strS4, stringSafe, 0, 16);
                boolean dailyOver;
                // The daily row is over when the matched total exceeds the daily budget.
                if (dDoubleValue > dB2) {
                    dailyOver = true;
                } else {
                    dailyOver = false;
                }
                dailyProgress.over = dailyOver;
                dailyProgress.progressColor = ViewUtils.getColorCompat(dailyOver ? ViewUtils.resolveThemeAttr(R.attr.text_color_danger_text, R.color.text_color_danger) : R.color.text_color_success, 100);
                dailyProgress.textColor = ViewUtils.getColorCompat(dDoubleValue == 0.0 && dDoubleValue == dB2 ? R.color.text_color_success
                        : dailyProgress.over ? ViewUtils.resolveThemeAttr(R.attr.text_color_danger_text, R.color.text_color_danger) : ViewUtils.resolveThemeAttr(R.attr.text_color_normal_text, R.color.text_color_normal_text), 100);
                boolean exhausted = false;
                // This row shows the unspent budget and that amount spread over iL2 days, so 180
                // over iL2 = 10 gives 18; an overspend shows 0 for both.
                ItemStateProgress remainingProgress = new ItemStateProgress(0.0F, AppUtils.formatMoney(AppUtils.round(2, Math.max(dA, 0.0)), false, rate, false, 11),
                        AppUtils.formatMoney(AppUtils.round(2, Math.max(dA, 0.0) / iL2), false, rate, false, 11),
                        EnumUtils.join(BudgetRepository.formatPeriod(itemOptions), " ", ViewUtils.getStringSafe(R.string.period_budget_daily_budget, "", new Object[0])), iL2, 1);
                // Exhausted includes a budget spent exactly to zero, unlike the period row's over
                // flag.
                if (dA <= 0.0) {
                    exhausted = true;
                }
                remainingProgress.over = exhausted;
                remainingProgress.textColor = ViewUtils.getColorCompat(exhausted ? ViewUtils.resolveThemeAttr(R.attr.text_color_danger_text, R.color.text_color_danger) : ViewUtils.resolveThemeAttr(R.attr.text_color_normal_text, R.color.text_color_normal_text), 100);
                // The order is daily, period, remaining.
                iterableF = CollectionUtils2.listOf(new ItemStateProgress[]{dailyProgress, periodProgress, remainingProgress});
            }
        }
        // An empty list makes this loop do nothing; otherwise every row gets the options id and a
        // periodLabel from formatPeriod(itemOptions).
        for (ItemStateProgress progress : (Iterable<ItemStateProgress>) iterableF) {
            progress.optionsId = itemOptions.id;
            BudgetRepository budgetRepository3 = BudgetRepository.INSTANCE;
            String label = BudgetRepository.formatPeriod(itemOptions);
            progress.periodLabel = label;
        }
        return iterableF;
    }
}
