/*
 * Runs one write of a TaskRepositoryDao on a given SQLite connection for a fixed array of
 * AccountRef values, selected by kind.
 */
package app.bill.db;

import app.account.AccountRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class TaskWriteTransaction implements Function1 {
   public final int kind;
   public final TaskRepositoryDao dao;
   public final AccountRef[] ops;

   public TaskWriteTransaction(TaskRepositoryDao dao, AccountRef[] ops, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.ops = ops;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      SQLiteConnection connection = (SQLiteConnection)arg;
      // Kind 0 calls handleAll on queries, and any other kind calls insertAll on insertOp. Both
      // return Unit, so unlike the other two transactions no ids come back. A null connection
      // throws first.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            this.dao.queries.handleAll(connection, this.ops);
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            this.dao.insertOp.insertAll(connection, this.ops);
            return Unit.INSTANCE;
      }
   }
}
