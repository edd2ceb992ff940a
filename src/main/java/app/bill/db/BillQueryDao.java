/*
 * Loads every bill with a list of related values attached. One blocking read returns BalanceEntry
 * rows, which are grouped by their balance field. A second blocking read returns the bills, and
 * each bill receives the group whose key equals its billId. Both reads are read-only and run
 * outside a transaction, and the list is finished through ItemListBuilder.
 */
package app.bill.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.account.BalanceEntry;
import app.account.Bill;
import app.binding.AppDatabase;
import app.bill.ui.ItemListBuilder;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;

public final class BillQueryDao {
    public final BillConverters typeConverters;
    public final AppDatabase database;

    public BillQueryDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.typeConverters = new BillConverters(26);
        this.database = appDatabase;
    }

    public final List getAllBills() {
        List itemList = ItemListBuilder.newBuilder();
        BillTagEntriesQuery preferences = new BillTagEntriesQuery();
        AppDatabase appDatabase = this.database;
        Object runInTransaction = androidx.room.util.DBUtil.performBlocking(appDatabase, true, false, preferences);
        // The map is keyed by boxed Long, which matches the boxed billId lookup below because
        // Long.equals compares values. Example: entries (7, A) and (7, B) give key 7 mapped to [A,
        // B].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Insertion order is kept, but only lookups by key are made afterwards.
        for (Object obj : (List) runInTransaction) {
            BalanceEntry balanceEntry = (BalanceEntry) obj;
            Long l = balanceEntry.balance;
            Object obj2 = linkedHashMap.get(l);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(l, obj2);
            }
            ((List) obj2).add(balanceEntry.account);
        }
        Iterator it = ((List) androidx.room.util.DBUtil.performBlocking(appDatabase, true, false, new AllBillsQuery(this))).iterator();
        while (it.hasNext()) {
            Bill bill = (Bill) it.next();
            // A bill with no matching entries gets null, not an empty list.
            bill.sharedItems = (List) linkedHashMap.get(bill.billId);
            itemList.add(bill);
        }
        return ItemListBuilder.build(itemList);
    }
}
