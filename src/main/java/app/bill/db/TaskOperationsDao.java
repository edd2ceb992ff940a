package app.bill.db;

import app.binding.AppDatabase;
import app.intrinsics.Intrinsics;
import app.support.AdapterPair;

/**
 * insertOp and deleteOp each pair a fresh EntityInsertAdapter with a fresh
 * EntityDeleteOrUpdateAdapter; no adapter instance is shared between them.
 */
public final class TaskOperationsDao {
   public final AppDatabase database;
   public final EntityDeleteOrUpdateAdapter queries;
   public final AdapterPair insertOp;
   public final AdapterPair deleteOp;

   public TaskOperationsDao(AppDatabase __db) {
      // Throws on a null database before any field is set.
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.queries = new EntityDeleteOrUpdateAdapter(10);
      EntityInsertAdapter insertAdapter = new EntityInsertAdapter(7);
      EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(11);
      this.insertOp = new AdapterPair(2, insertAdapter, updateAdapter);
      insertAdapter = new EntityInsertAdapter(8);
      updateAdapter = new EntityDeleteOrUpdateAdapter(12);
      this.deleteOp = new AdapterPair(2, insertAdapter, updateAdapter);
   }
}
