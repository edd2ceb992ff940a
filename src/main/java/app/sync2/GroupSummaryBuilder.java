/*
 * Builds a sorted list of per-period summary headers from an account, its bills and a grouping
 * mode. The bills, plus one placeholder bill stamped with the current time, are bucketed by a key
 * in first-seen order. For account type 3 the key comes from credit duration, creation time and
 * startMillis; for other types it is a week-range label for the mode. Each bucket's two totals are
 * converted from the standard currency to the main currency and formatted to two decimals. The
 * headers are sorted with SummaryComparator.
 */
package app.sync2;

import app.account.Account2;
import app.account.Bill;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.bill2.SummaryHeader;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.bill.ui.ItemListBuilder;
import kotlin.Pair;
import kotlin.Unit;
import helpers.EnumUtils;
import app.bind.k_2;
import F0.SummaryComparator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import Q1.GeometryUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupSummaryBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Account2 book;
    public final long startMillis;
    public List transactions;
    public int mode;
    public final String selectedKey;

    @Override
    public final Object invoke(Object book, Object transactions, Object mode, Object completion) {
        Account2 account = (Account2) book;
        List list = (List) transactions;
        int intValue = ((Number) mode).intValue();
        Continuation continuation = (Continuation) completion;
        // A new instance is made for each call, so concurrent invocations do not share the book,
        // transactions and mode fields.
        GroupSummaryBuilder builder = new GroupSummaryBuilder(startMillis, continuation, selectedKey);
        builder.book = account;
        builder.transactions = list;
        builder.mode = intValue;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(result);
        Account2 book = this.book;
        List items = this.transactions;
        int mode = this.mode;
        Currency2 mainCurrency = book.mainCurrency;
        // Prepending a bill created now makes sure the current time's period gets a bucket and a
        // header even when items is empty.
        ArrayList list = k_2.plus(ItemListBuilder.of(new Bill(0L, 0, false, 1, System.currentTimeMillis(), null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, false, false, false, null, 0, null, 0L, null, -25, 3)), items);
        LinkedHashMap map = new LinkedHashMap();
        for (Object obj : list) {
            Object obj2 = obj;
            Bill bill = (Bill) obj;
            String key;
            if (book.type == 3) {
                key = ViewUtils.resolveBillLinkIfEmpty(bill.creditDuration, bill.createdAt, startMillis);
            } else {
                key = CalendarUtils.buildWeekRangeLabel(bill.createdAt, new Integer(mode));
            }
            Object obj3 = map.get(key);
            // A new key gets its list from getOrPut; an existing key reuses its list, so bills
            // keep their input order within each bucket.
            if (obj3 == null) {
                obj3 = EnumUtils.getOrPut(map, key);
            }
            ((List) obj3).add(obj2);
        }
        ArrayList summaries = new ArrayList<>(map.size());
        for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            Pair totals = ViewUtils.calculateTotals((List) entry.getValue(), true, false, false, null, false, 30);
            double doubleValue = ((Number) totals.first).doubleValue();
            double doubleValue2 = ((Number) totals.second).doubleValue();
            // A header is flagged empty only when both raw totals are exactly 0.0 before
            // conversion. It is flagged selected when its key equals selectedKey.
            SummaryHeader header = new SummaryHeader(mainCurrency, (String) entry.getKey(), AppUtils.formatDouble(2, GeometryUtils.convertAmount(doubleValue, CurrencyRepository.standardCurrency, mainCurrency)), AppUtils.formatDouble(2, GeometryUtils.convertAmount(doubleValue2, CurrencyRepository.standardCurrency, mainCurrency)), doubleValue == 0.0 && doubleValue2 == 0.0, Intrinsics.areEqual(entry.getKey(), selectedKey));
            summaries.add(header);
        }
        return k_2.sortedWith(summaries, new SummaryComparator(26));
    }

    public GroupSummaryBuilder(long startMillis, Continuation continuation, String selectedKey) {
        super(4, continuation);
        this.startMillis = startMillis;
        this.selectedKey = selectedKey;
    }
}
