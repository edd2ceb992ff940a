/*
 * Bundles an AppDatabase with the adapters that TaskWriteTransaction uses to write AccountRef
 * arrays. Each upsert wrapper gets its own newly built insert and update adapter.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRepositoryDao {
   public final AppDatabase database;
   /**
    * TaskWriteTransaction uses this for kind 0, and insertOp.insertAll for every other kind.
    */
   public final EntityDeleteOrUpdateAdapter queries;
   public final EntityUpsertAdapter insertOp;
   public final EntityUpsertAdapter deleteOp;

   public TaskRepositoryDao(AppDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.queries = new EntityDeleteOrUpdateAdapter(13);
      InsertEntityAdapter insertAdapter = new InsertEntityAdapter(9);
      EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(14);
      this.insertOp = new EntityUpsertAdapter(insertAdapter, updateAdapter);
      insertAdapter = new InsertEntityAdapter(10);
      updateAdapter = new EntityDeleteOrUpdateAdapter(15);
      this.deleteOp = new EntityUpsertAdapter(insertAdapter, updateAdapter);
   }
}
