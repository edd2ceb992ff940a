/*
 * Filters Bill transactions by a type code, converts the kept bills to BillRecord rows and, when
 * uiState.level is nonzero, groups the rows by a formatted date with a summary row in front of
 * each group. The type code is filterType, or fallbackType when filterType is -1. With
 * showDetails, each record is marked special and its returnMoneyNum is rewritten according to the
 * category in uiState. The body does not suspend and returns a Pair of the display list and the
 * filtered Bill list.
 */
package app.sync2;

import app.account.Bill;
import app.account.Currency2;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.util2.LedgerUtils;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


import util.AppUtils;

public final class FilterAndGroupTransactions extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List transactions;
    public final int filterType;
    public final int fallbackType;
    public final boolean showDetails;
    public final CategoryItem uiState;
    public final Currency2 settings;
    public final boolean includeHidden;

    public FilterAndGroupTransactions(List transactions, int filterType, int fallbackType, boolean showDetails, CategoryItem uiState, Currency2 settings, boolean includeHidden, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.transactions = transactions;
        this.filterType = filterType;
        this.fallbackType = fallbackType;
        this.showDetails = showDetails;
        this.uiState = uiState;
        this.settings = settings;
        this.includeHidden = includeHidden;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new FilterAndGroupTransactions(this.transactions, this.filterType, this.fallbackType, this.showDetails, this.uiState, this.settings, this.includeHidden, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterAndGroupTransactions)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Iterable transactionItems = this.transactions;
        ArrayList filtered = new ArrayList();
        for(Object item: transactionItems) {
            Bill bill = (Bill)item;
            Integer selectedType = null;
            int filterType = this.filterType;
            // -1 means no explicit filter, so the fallback type applies
            if(filterType != -1) {
                selectedType = new Integer(filterType);
            }
            // selectedType is null only when filterType was -1. Example: filterType -1 with
            // fallbackType 1 selects case 1.
            if(selectedType == null) {
                selectedType = this.fallbackType;
            }
            switch(((int)selectedType)) {
                // -101 keeps bills whose netAmount() is zero or positive, and -100 keeps the
                // negative ones, so the two codes split the list with zero on the -101 side.
                case -101: {
                    if(bill.netAmount() >= 0.0) {
                        filtered.add(item);
                    }
                    break;
                }
                case -100: {
                    if(bill.netAmount() < 0.0) {
                        filtered.add(item);
                    }
                    break;
                }
                // Code 0 keeps billType 0, 5 or 8, or any bill for which isFullyRepaid() is true.
                case 0: {
                    if(bill.billType == 0 || bill.isFullyRepaid() || bill.billType == 5 || bill.billType == 8) {
                        filtered.add(item);
                    }
                    break;
                }
                case 1: {
                    // Code 1 keeps billType 1, 6 or 7, or any bill for which isRepaidToExpected()
                    // or isCashAdvance() is true.
                    if(bill.billType == 1 || bill.isRepaidToExpected() || bill.isCashAdvance() || bill.billType == 7 || bill.billType == 6) {
                        filtered.add(item);
                    }
                    break;
                }
                case 0x7FFFFFFF: {
                    // Integer.MAX_VALUE keeps every bill. Any other code reaches default and keeps
                    // none, so both lists in the result come back empty.
                    filtered.add(item);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        ArrayList records = new ArrayList(f6.m_2.B(filtered, 10));
        for(Object item: filtered) {
            // Records are built in the same order as filtered.
            BillRecord record = ViewUtils.toBillEntity(((Bill)item));
            if(this.showDetails) {
                record.special = true;
                String categoryName = ViewUtils.getStringSafe(0x7F1200B7, "", new Object[0]);
                String category = this.uiState.firstCategory;
                String moreReturned = record.moreReturnMoneyNum;
                // For the first pair of labels, returnMoneyNum becomes returnMoneyNum minus
                // moreReturnMoneyNum, formatted by String.valueOf(double). Example: "50" and "20"
                // give "30.0".
                if(kotlin.jvm.internal.Intrinsics.areEqual(category, categoryName) || kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F120068, "", new Object[0]))) {
                    String remaining = String.valueOf(AppUtils.parseDoubleOrZero(record.returnMoneyNum) - AppUtils.parseDoubleOrZero(moreReturned));
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remaining, "<set-?>");
                    record.returnMoneyNum = remaining;
                }
                else if(kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F120381, "", new Object[0])) || kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F1202CE, "", new Object[0]))) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moreReturned, "<set-?>");
                    record.returnMoneyNum = moreReturned;
                }
            }
            records.add(record);
        }
        Object grouped = records;
        if(this.uiState.level != 0) {
            // LinkedHashMap keeps the groups in the order their first record appears.
            LinkedHashMap groups = new LinkedHashMap();
            for(Object record: records) {
                // Records whose timestamps format to the same key with style 3 end up in the same
                // group list.
                String key = CalendarUtils.formatDate(3, ((BillRecord)record).timestamp, null);
                Object group = groups.get(key);
                if(group == null) {
                    group = EnumUtils.getOrPut(groups, key);
                }
                ((List)group).add(record);
            }
            g6.c_2 builder = a2.c_2.m();
            for(Object entry: groups.entrySet()) {
                String key = (String)((Map.Entry)entry).getKey();
                List group = (List)((Map.Entry)entry).getValue();
                Currency2 currency = this.settings;
                // Each group contributes one summary row followed by its records. Example: two
                // records under one key and one under another give five rows. includeHidden
                // reaches buildPeriodSummary only when showDetails is off.
                if(this.showDetails) {
                    builder.add(LedgerUtils.buildPeriodSummary(group, key, currency, true, false, 16));
                }
                else {
                    builder.add(LedgerUtils.buildPeriodSummary(group, key, currency, false, this.includeHidden, 12));
                }
                builder.addAll(group);
            }
            grouped = a2.c_2.h(builder);
        }
        // When level is 0, the first element is the flat records list. The second element is
        // always the filtered Bill list, not the records.
        return new kotlin.Pair(grouped, filtered);
    }
}
