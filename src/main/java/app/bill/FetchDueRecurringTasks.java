/*
 * Given a SQLite connection, selects RecurringTask rows by comparing maxEndDate with a time and
 * returns one RecurringSchedule per row, in the order the rows come back. Preparing, binding,
 * stepping and closing the statement all happen in one invoke call; the caller only supplies the
 * connection. Any throwable raised on the way is rethrown as the same object.
 */
package app.bill;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
import app.account.RecurringSchedule;
import app.ui.BudgetWidgetRenderer;

/**
 * Runs
 * <pre>SELECT * FROM RecurringSchedule WHERE ? = 1 AND 0 &lt;= maxEndDate AND maxEndDate &lt; ?
 *    OR ? = 0 AND (maxEndDate &lt; 0 OR ? &lt;= maxEndDate)</pre> and maps each
 * result row to a {@link RecurringSchedule}.  With the flag set it returns tasks
 * whose end date has passed; otherwise tasks without an end date or with one
 * still ahead of the given time.
 */
public final class FetchDueRecurringTasks implements Function1 {
   /**
    * Bound as 1 or 0 to the first and third placeholders, which decides which half of the OR can
    * match.
    */
   public final boolean endedFlag;

   /**
    * Compared with maxEndDate and bound to the second and fourth placeholders.
    */
   public final long now;

   /**
    * The third argument is not used.
    */
   public FetchDueRecurringTasks(boolean endedFlag, long now, SyntheticMarker ignored) {
      this.endedFlag = endedFlag;
      this.now = now;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         int flag = this.endedFlag ? 1 : 0;
         long timeValue = this.now;
         SQLiteConnection sqlConnection = (SQLiteConnection) connection;
         Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
         // AND binds tighter than OR, so the condition is (flag 1 and 0 <= maxEndDate < now) or
         // (flag 0 and (maxEndDate < 0 or now <= maxEndDate)). With now = 100, flag 1 returns
         // maxEndDate 0 to 99, and flag 0 returns values below 0 or from 100 up, so the two flags
         // split the rows between them.
         String sql = "SELECT * FROM RecurringTask WHERE ? = 1 AND 0 <= maxEndDate AND maxEndDate < ? OR ? = 0 AND (maxEndDate < 0 OR ? <= maxEndDate)";

         Object tasks;
         SQLiteStatement stmt = sqlConnection.prepare(sql);

         try {
            // Indexes 1 and 3 take the flag and indexes 2 and 4 take now, matching the order of
            // the ? marks.
            stmt.bindLong(1, (long)flag);
            stmt.bindLong(2, timeValue);
            stmt.bindLong(3, (long)flag);
            stmt.bindLong(4, timeValue);
            // Column indexes are looked up by name once before stepping, so a missing column
            // throws before any row is read.
            int idx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int endedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ended");
            int billIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "billId");
            int timeTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeType");
            int daysIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "recurDays");
            int leapIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isLeapYear");
            int beginIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "beginDate");
            int endIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxEndDate");
            int endDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
            int countIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "executeCount");
            int subsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subs");
            ArrayList result = new ArrayList<>();

            while (stmt.step()) {
               long taskId = stmt.getLong(idx);
               // Integer columns become booleans by testing for non-zero; isLeapYear and subs are
               // read the same way.
               boolean taskEndedFlag = (int)stmt.getLong(endedIdx) != 0;
               long billId = stmt.getLong(billIdIdx);
               int timeType = (int)stmt.getLong(timeTypeIdx);
               String daysJson = stmt.getText(daysIdx);
               // recurDays is stored as JSON text and parsed into a list for each row.
               List days = BudgetWidgetRenderer.jsonToList(daysJson);
               boolean leap = (int)stmt.getLong(leapIdx) != 0;
               long begin = stmt.getLong(beginIdx);
               long end = stmt.getLong(endIdx);
               long endCloseDate = stmt.getLong(endDateIdx);
               int execCount = (int)stmt.getLong(countIdx);
               boolean isSub = (int)stmt.getLong(subsIdx) != 0;

               // Arguments follow the order of the RecurringSchedule constructor, which differs
               // from the order of the columns in the query.
               result.add(new RecurringSchedule(
                   taskId, taskEndedFlag, billId, timeType, days,
                   leap, begin, end, endCloseDate, execCount, isSub
               ));
            }

            tasks = result;
         } finally {
            // Runs whether binding and stepping finish or throw, so the statement is closed on
            // every path.
            stmt.close();
         }

         // With no matching rows the result is an empty list, not null.
         return (List)tasks;
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw statement is never reached; it only lets
         // invoke end without returning a value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unwrapped.
      throw (T) thrown;
   }
}
