/*
 * Builds the list of rows for one account's bills within a time window. It walks every bill in
 * order to keep a running balance, and turns this account's bills into BillRecord items that carry
 * that balance. It then filters the items by time range, by filter type and, for accounts of kind
 * 3, by group key. Finally it groups them by day, with a header row before each group. create
 * copies all captured values into a new instance, and invoke runs it once. The balances follow the
 * order of the bills list, so reordering it changes every balance shown.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import app.calendar.util.CurrencyConverter;
import app.calendar.util.DateUtils;
import app.background.AppUtils;
import app.bill2.BillRecord;
import app.listing.CursorColumns;
import app.account.Account2;
import app.account.LimitSettings;
import app.account.Currency2;
import app.account.Bill;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RainEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final double balance;
    public final double balanceOffset;
    public final List bills;
    public final long accountId;
    public final Currency2 rate;
    public final long startTime;
    public final long endTime;
    public final int filterType;
    public final Account2 account;
    public final MonthViewModel viewModel;
    public final LimitSettings limit;
    public final String key;

    public RainEventCollector(double balance, double balanceOffset, List bills, long accountId, Currency2 rate, long startTime, long endTime, int filterType, Account2 account, MonthViewModel viewModel, LimitSettings limit, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.balance = balance;
        this.balanceOffset = balanceOffset;
        this.bills = bills;
        this.accountId = accountId;
        this.rate = rate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filterType = filterType;
        this.account = account;
        this.viewModel = viewModel;
        this.limit = limit;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RainEventCollector(this.balance, this.balanceOffset, this.bills, this.accountId, this.rate, this.startTime, this.endTime, this.filterType, this.account, this.viewModel, this.limit, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RainEventCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The walk starts from balance plus balanceOffset. For example, with 1000 and 0, a first
        // bill whose converted signed amount is 200 shows 1000 and leaves 800 for the next bill.
        double runningBalance = this.balance + this.balanceOffset;
        ArrayList items = new ArrayList();
        for (Object next : this.bills) {
            Bill billModel = (Bill) next;
            BillRecord billItem = null;
            if (billModel.accountId == this.accountId) {
                billItem = DateUtils.toBillItem(billModel, this.rate);
                // balance shown on the item is the one before this bill is taken off
                billItem.balanceText = AppUtils.formatMoney(AppUtils.formatDecimal(2, runningBalance), false, this.rate, false, 11);
                runningBalance -= CurrencyConverter.convert(billModel.signedAmount(), billModel.currency, this.rate);
                billItem.showBalance = true;
            } else {
                // Bills of other accounts still lower the running balance but produce no item, so
                // this account's balances reflect every bill in the list.
                runningBalance -= CurrencyConverter.convert(billModel.signedAmount(), billModel.currency, this.rate);
            }
            if (billItem != null) {
                items.add(billItem);
            }
        }
        ArrayList inRange = new ArrayList();
        for (Object next : items) {
            BillRecord billItem = (BillRecord) next;
            long time = billItem.time;
            // The time range is inclusive at both ends.
            if (this.startTime <= time && time <= this.endTime) {
                int filter = this.filterType;
                // Filter -101 keeps amounts of zero or more, and -100 keeps negative amounts. A
                // NaN amount fails both tests and is dropped.
                if (filter == -101) {
                    if (!(billItem.amount >= 0.0d)) {
                        continue;
                    }
                } else if (filter == -100) {
                    if (!(billItem.amount < 0.0d)) {
                        continue;
                    }
                } else {
                    int type = billItem.type;
                    boolean skip;
                    // Filter 0 keeps types 0, 5 and 8 and income items. Filter 1 keeps types 1, 6
                    // and 7, expense items, and items whose account equals their target account.
                    if (filter == 0) {
                        skip = type != 0 && !billItem.isIncome() && type != 5 && type != 8;
                    } else if (filter == 1) {
                        skip = type != 1 && billItem.accountId != billItem.targetAccountId && !billItem.isExpense() && type != 7 && type != 6;
                    } else {
                        // Integer.MAX_VALUE keeps every in-range item, and any other filter value
                        // drops them all.
                        skip = filter != Integer.MAX_VALUE;
                    }
                    if (skip) {
                        continue;
                    }
                }
                inRange.add(next);
            }
        }
        ArrayList matching = new ArrayList();
        for (Object next : inRange) {
            BillRecord billItem = (BillRecord) next;
            boolean keep = true;
            // An account of any kind other than 3, or one with a null limit, keeps every item at
            // this step.
            if (this.account.kind == 3) {
                // with a limit set, only items whose group key equals the key are kept
                boolean mismatch = this.limit != null && !kotlin.jvm.internal.Intrinsics.areEqual(this.key, DateUtils.groupKey(billItem.tag, billItem.time, billItem.accountId));
                keep = !mismatch;
            }
            if (keep) {
                matching.add(next);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : matching) {
            // Items with the same formatted date string go into one bucket, and buckets stay in
            // the order their first item appears.
            String day = CalendarUtils.formatDate(3, ((BillRecord) next).time, null);
            Object group = linkedHashMap.get(day);
            if (group == null) {
                group = EnumUtils.putNewList(linkedHashMap, day);
            }
            ((List) group).add(next);
        }
        l6.c_2 rows = Q1.b_2.t();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String day = (String) entry.getKey();
            List value = (List) entry.getValue();
            // Each bucket adds a section header built from its items, the day text and the rate,
            // followed by the items themselves.
            rows.add(CursorColumns.sectionHeader(value, day, this.rate, true, false, 16));
            rows.addAll(value);
        }
        return Q1.b_2.s(rows);
    }
}
