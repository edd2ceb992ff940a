/*
 * Builds the list of per-type money totals shown in the host stats view, as a coroutine body that
 * reads the host's bills, filter state and display currency. invokeSuspend walks host.allItems
 * once and adds each bill's amount into one of twelve double accumulators, chosen by its billType
 * and its include and alert flags. It then emits a pair of a type key and a formatted amount for
 * each accumulator that is not zero. create and invoke follow the SuspendLambda contract: each
 * start gets a fresh instance bound to the same host, and the body never suspends, so the list is
 * returned directly. When filterState.deleted is set, or the blocking loader check yields true, no
 * totals are computed and an empty list is returned.
 */
package app.budget.ui;

import app.account.Bill;
import app.account.FeeRule;
import app.background.AppUtils;
import app.billing.settings.OthersChartHideLoader;
import app.calendar.util.FeeRuleUtils;
import app.money.GeometryUtils;
import app.ui3.StatsSummaryView;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ComputeTotalsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of allItems, filterState and the target currency; this lambda only reads it and never
     * writes to it.
     */
    public final StatsSummaryView host;

    public ComputeTotalsLambda(StatsSummaryView statsSummaryView, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.host = statsSummaryView;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Called once per launch; the new instance keeps the same host, so each run sees the
        // host's current bills and filter.
        return new ComputeTotalsLambda(this.host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; the body then runs at once with Unit as its resume value.
        return ((ComputeTotalsLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, before any bill is
        // read.
        ResultKt.throwOnFailure(it);
        Iterable collection = this.host.allItems;
        // runBlocking blocks the calling thread until the loader coroutine finishes and yields its
        // Boolean; if that value or filterState.deleted is true, the whole summing step is
        // skipped.
        if (!this.host.filterState.deleted && !((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OthersChartHideLoader(2, null))).booleanValue()) {
            // d2 to d9 and d5 hold one total per bill type, and d10 to d13 hold sums that cut
            // across types and are gated by the bill flags; all restart at zero on each run.
            double d2 = 0.0d;
            double d3 = 0.0d;
            double d4 = 0.0d;
            double d5 = 0.0d;
            double d6 = 0.0d;
            double d7 = 0.0d;
            double d8 = 0.0d;
            double d9 = 0.0d;
            double d10 = 0.0d;
            double d11 = 0.0d;
            double d12 = 0.0d;
            double d13 = 0.0d;
            // Sum the converted amounts of each bill into per-type totals.
            for (Bill bill : (Iterable<Bill>) collection) {
                int billType = bill.billType;
                // Type 11 takes the else branch and counts only when fully repaid; types outside 0
                // to 8 and 11 reach default and add nothing.
                if (billType != 11) {
                    boolean z2 = bill.repayAlert;
                    FeeRule feeRule = bill.feeRule;
                    // z is billDayInclude and z2 is repayAlert; a false z is what adds to d12 or
                    // d11, and a false z2 is what adds to d13.
                    boolean z = bill.billDayInclude;
                    switch (billType) {
                        case 0: {
                            // Example: a type 0 bill converting to 10.0, with repayDayInclude
                            // true, billDayInclude false and repayAlert true, adds 10.0 to d10 and
                            // d12 and leaves d13 unchanged.
                            double a = GeometryUtils.convert(bill.moneyAmount(), bill.currency, this.host.currency);
                            if (bill.repayDayInclude) {
                                d10 += a;
                            }
                            if (!z) {
                                d12 += a;
                            }
                            if (!z2) {
                                d13 += a;
                            }
                            break;
                        }
                        case 1:
                            if (!z) {
                                d11 += GeometryUtils.convert(bill.moneyAmount(), bill.currency, this.host.currency);
                            }
                            break;
                        case 2: {
                            if (this.host.filterState.deleted || bill.isFullyRepaid()) {
                                d4 += GeometryUtils.convert(bill.moneyAmount(), bill.currency, this.host.currency);
                            }
                            // The feeRule amount counts only when it is positive and the bill is
                            // fully repaid, and then it goes to d12 and d13 under the same flag
                            // rules as type 0.
                            double amount3 = FeeRuleUtils.amountOf(feeRule);
                            if (amount3 > 0.0d && bill.isFullyRepaid()) {
                                if (!z) {
                                    d12 += amount3;
                                }
                                if (!z2) {
                                    d13 += amount3;
                                }
                            }
                            break;
                        }
                        case 3: {
                            // Types 3 and 4 total the parsed principal text rather than
                            // moneyAmount; the extra return amount goes to d11 only when it is
                            // positive and billDayInclude is false.
                            d3 += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill.principalMoneyNum), bill.currency, this.host.currency);
                            double a2 = AppUtils.parseDoubleOrZero(bill.moreReturnMoneyNum);
                            if (!z && a2 > 0.0d) {
                                d11 += a2;
                            }
                            break;
                        }
                        case 4: {
                            d2 += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill.principalMoneyNum), bill.currency, this.host.currency);
                            double parseDoubleOrZero = AppUtils.parseDoubleOrZero(bill.moreReturnMoneyNum);
                            if (!z && parseDoubleOrZero > 0.0d) {
                                d11 += parseDoubleOrZero;
                            }
                            break;
                        }
                        case 5:
                            // Types 5 and 7 parse moneyNum and add nothing to the flag-gated sums.
                            d7 += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill.moneyNum), bill.currency, this.host.currency);
                            break;
                        case 6: {
                            // Types 6 and 8 total returnAmount rather than moneyAmount; a positive
                            // fee goes to d11 for type 6, but to d12 and d13 for type 8.
                            d6 += GeometryUtils.convert(bill.returnAmount(), bill.currency, this.host.currency);
                            double amount3 = FeeRuleUtils.amountOf(feeRule);
                            if (amount3 > 0.0d && !z) {
                                d11 += amount3;
                            }
                            break;
                        }
                        case 7:
                            d9 += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill.moneyNum), bill.currency, this.host.currency);
                            break;
                        case 8: {
                            d8 += GeometryUtils.convert(bill.returnAmount(), bill.currency, this.host.currency);
                            double amount3 = FeeRuleUtils.amountOf(feeRule);
                            if (amount3 > 0.0d) {
                                if (!z) {
                                    d12 += amount3;
                                }
                                if (!z2) {
                                    d13 += amount3;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    if (bill.isFullyRepaid()) {
                        d5 += GeometryUtils.convert(bill.moneyAmount(), bill.currency, this.host.currency);
                    }
                }
            }
            // Entries are added in the key order 4, 3, 2, 11, 7, 5, 8, 6, then -102 to -105, which
            // differs from the accumulation order. A total that is exactly 0.0 gets no entry, so
            // an empty bill list yields an empty list.
            List list = CollectionsKt.createListBuilder();
            if (d2 != 0.0d) {
                list.add(new Pair(Integer.valueOf(4), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d2), false, this.host.currency, false, 11)));
            }
            if (d3 != 0.0d) {
                list.add(new Pair(Integer.valueOf(3), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d3), false, this.host.currency, false, 11)));
            }
            if (d4 != 0.0d) {
                list.add(new Pair(Integer.valueOf(2), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d4), false, this.host.currency, false, 11)));
            }
            if (d5 != 0.0d) {
                list.add(new Pair(Integer.valueOf(11), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d5), false, this.host.currency, false, 11)));
            }
            if (d9 != 0.0d) {
                list.add(new Pair(Integer.valueOf(7), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d9), false, this.host.currency, false, 11)));
            }
            if (d7 != 0.0d) {
                list.add(new Pair(Integer.valueOf(5), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d7), false, this.host.currency, false, 11)));
            }
            if (d8 != 0.0d) {
                list.add(new Pair(Integer.valueOf(8), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d8), false, this.host.currency, false, 11)));
            }
            if (d6 != 0.0d) {
                list.add(new Pair(Integer.valueOf(6), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d6), false, this.host.currency, false, 11)));
            }
            // The negative keys label the four flag-gated sums so they cannot clash with the
            // non-negative bill type keys above.
            if (d10 != 0.0d) {
                list.add(new Pair(Integer.valueOf(-102), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d10), false, this.host.currency, false, 11)));
            }
            if (d11 != 0.0d) {
                list.add(new Pair(Integer.valueOf(-103), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d11), false, this.host.currency, false, 11)));
            }
            if (d12 != 0.0d) {
                list.add(new Pair(Integer.valueOf(-104), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d12), false, this.host.currency, false, 11)));
            }
            if (d13 != 0.0d) {
                list.add(new Pair(Integer.valueOf(-105), AppUtils.formatAmountWithSign$default(AppUtils.formatDouble(2, d13), false, this.host.currency, false, 11)));
            }
            // build seals the builder into a read-only list.
            return CollectionsKt.build(list);
        }
        // EmptyList is Kotlin's shared immutable empty list.
        return EmptyList.INSTANCE;
    }
}
