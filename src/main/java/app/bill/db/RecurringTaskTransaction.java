/*
 * Runs one write of a RecurringTaskDao on a given SQLite connection for a fixed array of
 * RecurringSchedule values, chosen by kind.
 */
package app.bill.db;

import app.account.RecurringSchedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class RecurringTaskTransaction implements Function1 {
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
      SQLiteConnection connection = (SQLiteConnection)arg;
      // Kind 0 returns the result of insertAndReturnIds, and every other kind calls handleAll and
      // returns Unit. This is the reverse of DeleteOrInsertTransaction, where kind 0 is handleAll.
      // A null connection throws first.
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            return this.dao.transactions.insertAndReturnIds(connection, this.tasks);
         default:
            Intrinsics.checkNotNullParameter(connection, "_connection");
            this.dao.queries.handleAll(connection, this.tasks);
            return Unit.INSTANCE;
      }
   }
}
