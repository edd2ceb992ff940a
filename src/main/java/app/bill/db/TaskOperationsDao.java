/*
 * Bundles an AppDatabase with the adapters that DeleteOrInsertTransaction uses to write SavingGoal
 * arrays.
 */
package app.bill.db;

import androidx.room.EntityUpsertAdapter;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * insertOp and deleteOp each pair a fresh InsertEntityAdapter with a fresh
 * EntityDeleteOrUpdateAdapter; no adapter instance is shared between them.
 */
public final class TaskOperationsDao {
   public final AppDatabase database;
   /**
    * Used through handleAll for kind 0 of DeleteOrInsertTransaction, and kept apart from the
    * adapters inside the two upsert wrappers.
    */
   public final EntityDeleteOrUpdateAdapter queries;
   /**
    * DeleteOrInsertTransaction calls insertAndReturnIds on this one for every kind other than 0.
    */
   public final EntityUpsertAdapter insertOp;
   public final EntityUpsertAdapter deleteOp;

   public TaskOperationsDao(AppDatabase __db) {
      // A null database throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.database = __db;
      this.queries = new EntityDeleteOrUpdateAdapter(10);
      InsertEntityAdapter insertAdapter = new InsertEntityAdapter(7);
      EntityDeleteOrUpdateAdapter updateAdapter = new EntityDeleteOrUpdateAdapter(11);
      this.insertOp = new EntityUpsertAdapter(insertAdapter, updateAdapter);
      insertAdapter = new InsertEntityAdapter(8);
      updateAdapter = new EntityDeleteOrUpdateAdapter(12);
      this.deleteOp = new EntityUpsertAdapter(insertAdapter, updateAdapter);
   }
}
