/*
 * Bundles the database handle with the adapters that RecurringTaskTransaction uses to write
 * RecurringSchedule arrays, plus a BillConverters instance.
 */
package app.bill.db;

import app.bill.db.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import converters.BillConverters;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringTaskDao {
   public final AppDatabase database;
   public final EntityDeleteOrUpdateAdapter queries;
   public final EntityUpsertAdapter transactions;
   public final BillConverters converters;

   public RecurringTaskDao(AppDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.converters = new BillConverters(27);
      this.database = __db;
      this.queries = new EntityDeleteOrUpdateAdapter(9);
      // Both adapters receive the dao itself. They are built after converters, database and
      // queries are assigned, so any of those fields they read while being constructed is already
      // set.
      EntityInsertAdapter insertAdapter = new EntityInsertAdapter(1, this);
      UpdateEntityAdapter updateAdapter = new UpdateEntityAdapter(2, this);
      this.transactions = new EntityUpsertAdapter(insertAdapter, updateAdapter);
   }
}
