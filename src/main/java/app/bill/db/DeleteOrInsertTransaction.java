package app.bill.db;

import app.account.SavingGoal;
import app.core.Unit;
import app.function.ActionCallback;
import app.intrinsics.Intrinsics;
import app.sqlite.SqlConnection;

/**
 * Kind 0 passes ops to queries.handleAll and returns Unit; any other kind inserts them and returns
 * the ids.
 */
public final class DeleteOrInsertTransaction implements ActionCallback {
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
      SqlConnection connection = (SqlConnection)arg;
      switch (kind) {
         // The kind mapping is the reverse of RecurringTaskTransaction, where 0 is the insert.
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
