/*
 * Runs one of two writes of a TaskOperationsDao on a given SQLite connection for a fixed array of
 * SavingGoal values, chosen by kind.
 */
package app.bill.db;

import app.account.SavingGoal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class DeleteOrInsertTransaction implements Function1 {
   public final int kind;
   public final TaskOperationsDao dao;
   public final SavingGoal[] ops;

   public DeleteOrInsertTransaction(TaskOperationsDao dao, SavingGoal[] ops, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.ops = ops;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      SQLiteConnection connection = (SQLiteConnection)arg;
      // Kind 0 passes the array to the dao's queries adapter and returns Unit. Every other kind
      // goes through insertOp and returns whatever insertAndReturnIds gives back. A null
      // connection throws before the dao is touched.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            this.dao.queries.handleAll(connection, this.ops);
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.insertOp.insertAndReturnIds(connection, this.ops);
      }
   }
}
