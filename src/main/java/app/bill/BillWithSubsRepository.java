package app.bill;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.binding.CallbackDispatcher;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import app.account.Bill;
import app.account.BillTagRef;
import app.ui.BudgetWidgetRenderer;
import app.util.collect.BillListBuilder;
import app.util.list.SingletonList;

/**
 * Loads every bill together with the tag ids linked to it.  Two reads run
 * back to back: first all {@link BillTagRef} rows, grouped by bill id,
 * then all bills, each of which gets the ids collected for it.
 */
public final class BillWithSubsRepository {
    public final BudgetWidgetRenderer typeConverters;

    public final AppDatabase database;

    public BillWithSubsRepository(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.typeConverters = new BudgetWidgetRenderer(24);
        this.database = __db;
    }

    /**
     * Tag links are read before the bills, so each bill can pick up its ids in a single pass over
     * the bill list.
     */
    public final BillListBuilder observeBillsWithSubs() {
        BillListBuilder bills = SingletonList.newBuilder();

        ViewBinders tagQuery = new ViewBinders(3);
        AppDatabase database = this.database;
        Iterable tagLinks = (List) com.bumptech.glide.c_2.n(
            database
            , true
            , false
            , tagQuery
        );
        LinkedHashMap tagBills = new LinkedHashMap<>();

        // Links keep their read order per bill. A repeated link adds the same tag id twice.
        for (BillTagRef record : (Iterable<BillTagRef>) tagLinks) {
           Long id = record.billId;
           Object tagIds = tagBills.get(id);
           if (tagIds == null) {
              tagIds = new ArrayList<>();
              tagBills.put(id, tagIds);
           }

           ((List) tagIds).add(record.tagId);
        }

        List<Bill> billList = (List<Bill>) com.bumptech.glide.c_2.n(
           database,
           true,
           false,
           new CallbackDispatcher(17, this)
        );

        for (Bill bill : billList) {
           // The boxed bill.id must equal the Long keys taken from billId. A bill with no links
           // gets null, not an empty list.
           bill.tagIds = (List) tagBills.get(bill.id);
           bills.add(bill);
        }

        return SingletonList.toImmutableList(bills);
    }
}
