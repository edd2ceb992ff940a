/*
 * Coroutine body that builds a date-grouped bill list in four passes. A running-balance walk keeps
 * only bills whose paidAmount equals cutoffTime and stamps each with the balance. The kept records
 * are then filtered by the time window and billType, then by an optional account check, and
 * finally grouped by formatted date, with a header before each group. The running balance starts
 * at amountMin + amountMax, and each bill's converted net amount is subtracted whether or not the
 * bill is kept.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillListMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final double amountMin;
    public final double amountMax;
    public final List bills;
    public final long cutoffTime;
    public final app.account.Currency2 dateFormat;
    public final long startTime;
    public final long endTime;
    public final int billType;
    public final app.account.Account2 filter;
    public final BillItem billTypeFilter;
    public final app.account.LimitSettings accountFilter;
    public final String accountIdValue;
    public BillListMapper(double amountMin, double amountMax, List bills, long cutoffTime, app.account.Currency2 dateFormat, long startTime, long endTime, int billType, app.account.Account2 filter, BillItem billTypeFilter, app.account.LimitSettings accountFilter, String accountIdValue, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.amountMin = amountMin;
        this.amountMax = amountMax;
        this.bills = bills;
        this.cutoffTime = cutoffTime;
        this.dateFormat = dateFormat;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billType = billType;
        this.filter = filter;
        this.billTypeFilter = billTypeFilter;
        this.accountFilter = accountFilter;
        this.accountIdValue = accountIdValue;
    }
    /**
     * create rebuilds the lambda with all captured values so each launch has independent state;
     * the scope argument is not stored.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        app.account.LimitSettings limitSettings = this.accountFilter;
        String str = accountIdValue;

        return new BillListMapper(amountMin, amountMax, bills, cutoffTime, dateFormat, startTime, endTime, billType, filter, billTypeFilter, limitSettings, str, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((BillListMapper) create(scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);

        // Walk the bills with a running balance; only the bill matching cutoffTime is kept,
        // labelled with the balance reached before it.
        double balance = amountMin + amountMax;
        ArrayList records = new ArrayList();
        for (Object obj2 : bills) {
            final app.account.Bill bill = (app.account.Bill) obj2;
            app.bill2.BillRecord record = null;
            final long paidAmount = bill.paidAmount;
            final long cutoffTime = this.cutoffTime;
            final app.account.Currency2 currency = dateFormat;
            if (paidAmount == cutoffTime) {
                app.bill2.BillRecord marked = app.calendar.util.ViewUtils.toBillRecord(bill);
                // The label is formatted before this bill's amount is subtracted; e.g. a start of
                // 100 with earlier bills of 30 and 20 labels the marked bill with 50.
                final String formatAmountWithSign = app.background.AppUtils.formatAmountWithSign(app.background.AppUtils.formatDouble(2, balance), false, currency, false, 11);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatAmountWithSign, "<set-?>");
                marked.extraInfo = formatAmountWithSign;
                balance -= Q1.GeometryUtils.convertAmount(bill.netAmount(), bill.currency, currency);
                marked.isSpecial = true;
                record = marked;
            } else {
                // Both branches subtract the amount converted into dateFormat's currency, so the
                // balance keeps running across bills that are not kept.
                balance -= Q1.GeometryUtils.convertAmount(bill.netAmount(), bill.currency, currency);
            }
            if (record != null) {
                records.add(record);
            }
        }

        final ArrayList inRange = new ArrayList();
        for (Object obj3 : records) {
            final app.bill2.BillRecord record = (app.bill2.BillRecord) obj3;
            final long timestamp = record.timestamp;
            // Both ends of the window are inclusive; a record at exactly startTime or endTime
            // passes.
            if (startTime <= timestamp ? timestamp <= endTime : false) {
                final int billType = this.billType;
                // billType -101 keeps records with an amount of zero or more, -100 keeps negative
                // amounts, 0 and 1 check categoryType and record flags, Integer.MAX_VALUE keeps
                // every record and any other value keeps none.
                if (billType != -101) {
                    if (billType != -100) {
                        int categoryType = record.categoryType;
                        boolean matches;
                        if (billType != 0) {
                            if (billType != 1) {
                                matches = billType == Integer.MAX_VALUE;
                            } else {
                                // For type 1 a record matches when categoryType is 1, 6 or 7, when
                                // exchangeRate equals repaidAmount, or when it is a transfer.
                                matches = !(categoryType != 1 && record.exchangeRate != record.repaidAmount && !record.isTransferType() && categoryType != 7 && categoryType != 6);
                            }
                        } else {
                            // For type 0 a record matches when categoryType is 0, 5 or 8 or when
                            // it is paid off.
                            matches = !(categoryType != 0 && !record.isPaidOff() && categoryType != 5 && categoryType != 8);
                        }
                        if (matches) {
                            inRange.add(obj3);
                        }
                    } else {
                        if (record.amount < ((double)0)) {
                            inRange.add(obj3);
                        }
                    }
                } else {
                    if (record.amount >= ((double)0)) {
                        inRange.add(obj3);
                    }
                }
            }
        }

        ArrayList filtered = new ArrayList();
        for (Object obj8 : inRange) {
            app.bill2.BillRecord record = (app.bill2.BillRecord) obj8;
            boolean keep = true;
            // Only filter type 3 applies the account check: with no accountFilter every record is
            // kept, otherwise only records whose derived account key equals accountIdValue survive
            // once keep is flipped below.
            if (filter.type == 3) {
                final String creditDuration = record.creditDuration;
                if (!(accountFilter != null)) {
                    keep = false;
                } else {
                    final String accountKey = app.calendar.util.ViewUtils.accountKeyFor(creditDuration, record.timestamp, record.exchangeRate);
                    keep = !kotlin.jvm.internal.Intrinsics.areEqual(accountIdValue, accountKey) ? true : false;
                }
                // The flip turns the false set for a missing accountFilter into keep, and a
                // matching key into keep.
                keep ^= true;
            }
            if (keep) {
                filtered.add(obj8);
            }
        }

        // Groups follow the first-appearance order of each date among the filtered records.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object obj18 : filtered) {
            final String date = app.calendar.util.CalendarUtils.formatDate(3, ((app.bill2.BillRecord)obj18).timestamp, null);
            Object group = groups.get(date);
            if (group == null) {
                group = helpers.EnumUtils.newListFor(groups, date);
            }
            ((List)group).add(obj18);
        }

        // Each date group is preceded by its header item.
        g6.ListBuilder items = app.bill.ui.ItemListBuilder.newBuilder();
        for (Object entryObj : groups.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            final String key = (String)entry.getKey();
            final List value = (List)entry.getValue();
            items.add(app.util2.LedgerUtils.dateHeader(value, key, dateFormat, true, false, 16));
            items.addAll(value);
        }

        return app.bill.ui.ItemListBuilder.build(items);
    }
}
