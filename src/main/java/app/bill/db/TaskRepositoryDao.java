package app.bill.db;

import app.binding.AppDatabase;
import app.intrinsics.Intrinsics;
import app.support.AdapterPair;

/**
 * Holds one EntityDeleteOrUpdateAdapter for queries plus two pairs, each built from its own insert
 * and delete-or-update adapter instances.
 */
public final class TaskRepositoryDao {
   public final AppDatabase database;
   public final EntityDeleteOrUpdateAdapter queries;
   public final AdapterPair insertOp;
   public final AdapterPair deleteOp;

   public TaskRepositoryDao(AppDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      // A null database throws before any field is assigned.
      this.database = __db;
      this.queries = new EntityDeleteOrUpdateAdapter(13);
      EntityInsertAdapter insertAdapter = new EntityInsertAdapter(9);
      EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(14);
      this.insertOp = new AdapterPair(2, insertAdapter, updateAdapter);
      insertAdapter = new EntityInsertAdapter(10);
      updateAdapter = new EntityDeleteOrUpdateAdapter(15);
      this.deleteOp = new AdapterPair(2, insertAdapter, updateAdapter);
   }
}
