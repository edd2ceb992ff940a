package app.bill.db;

import app.account.RecurringSchedule;
import app.core.Unit;
import app.function.ActionCallback;
import app.intrinsics.Intrinsics;
import app.sqlite.SqlConnection;

/**
 * Runs one write on the given connection. Kind 0 inserts tasks and returns their ids; any other
 * kind passes them to queries.handleAll.
 */
public final class RecurringTaskTransaction implements ActionCallback {
   public final int kind;
   public final RecurringTaskDao dao;
   public final RecurringSchedule[] tasks;

   public RecurringTaskTransaction(RecurringTaskDao dao, RecurringSchedule[] tasks, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.tasks = tasks;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      SqlConnection connection = (SqlConnection)arg;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.transactions.insertAndReturnIds(connection, this.tasks);
         default:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            this.dao.queries.handleAll(connection, this.tasks);
            // Non-insert writes return Unit, so callers get no ids back.
            return Unit.INSTANCE;
      }
   }
}
