package app.bill;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.block.ActionBlock;
import app.db.cursor.CursorColumns;
import app.db.sqlite.DbStatement;
import app.db.sqlite.SqlConnection;
import app.kotlin.Intrinsics;
import app.bill.model.RecurringTask;
import app.ui.BudgetWidgetRenderer;

/**
 * Runs
 * <pre>SELECT * FROM RecurringTask WHERE ? = 1 AND 0 &lt;= maxEndDate AND maxEndDate &lt; ?
 *    OR ? = 0 AND (maxEndDate &lt; 0 OR ? &lt;= maxEndDate)</pre> and maps each
 * result row to a {@link RecurringTask}.  With the flag set it returns tasks
 * whose end date has passed; otherwise tasks without an end date or with one
 * still ahead of the given time.
 */
public final class FetchDueRecurringTasks implements ActionBlock {
   public final boolean endedFlag;

   public final long now;

   public FetchDueRecurringTasks(boolean endedFlag, long now, SyntheticMarker ignored) {
      this.endedFlag = endedFlag;
      this.now = now;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         // The flag is bound at placeholders 1 and 3, and the time at 2 and 4. AND binds tighter
         // than OR, so only the half of the WHERE clause matching the flag can select rows.
         int flag = this.endedFlag ? 1 : 0;
         long timeValue = this.now;
         SqlConnection sqlConnection = (SqlConnection) connection;
         Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
         // With now = 1000, flag 1 returns maxEndDate values 0 and 500 but not 1000 or -1. Flag 0
         // returns -1 and 1000 but not 500. A negative maxEndDate counts as having no end date.
         String sql = "SELECT * FROM RecurringTask WHERE ? = 1 AND 0 <= maxEndDate AND maxEndDate < ? OR ? = 0 AND (maxEndDate < 0 OR ? <= maxEndDate)";

         Object tasks;
         DbStatement stmt = sqlConnection.prepareStatement(sql);

         try {
            stmt.bindLong(1, (long)flag);
            stmt.bindLong(2, timeValue);
            stmt.bindLong(3, (long)flag);
            stmt.bindLong(4, timeValue);
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            int idx = CursorColumns.columnIndex(stmt, "id");
            int endedIdx = CursorColumns.columnIndex(stmt, "ended");
            int billIdIdx = CursorColumns.columnIndex(stmt, "billId");
            int timeTypeIdx = CursorColumns.columnIndex(stmt, "timeType");
            int daysIdx = CursorColumns.columnIndex(stmt, "recurDays");
            int leapIdx = CursorColumns.columnIndex(stmt, "isLeapYear");
            int beginIdx = CursorColumns.columnIndex(stmt, "beginDate");
            int endIdx = CursorColumns.columnIndex(stmt, "maxEndDate");
            int endDateIdx = CursorColumns.columnIndex(stmt, "endDate");
            int countIdx = CursorColumns.columnIndex(stmt, "executeCount");
            int subsIdx = CursorColumns.columnIndex(stmt, "subs");
            ArrayList result = new ArrayList<>();

            while (stmt.step()) {
               long taskId = stmt.getLong(idx);
               // Stored as an integer, and any nonzero value reads as true; the same applies to
               // isLeapYear and subs.
               boolean taskEndedFlag = (int)stmt.getLong(endedIdx) != 0;
               long billId = stmt.getLong(billIdIdx);
               int timeType = (int)stmt.getLong(timeTypeIdx);
               String daysJson = stmt.getString(daysIdx);
               // recurDays is stored as JSON text and parsed here.
               List days = BudgetWidgetRenderer.jsonToList(daysJson);
               boolean leap = (int)stmt.getLong(leapIdx) != 0;
               long begin = stmt.getLong(beginIdx);
               long end = stmt.getLong(endIdx);
               long endCloseDate = stmt.getLong(endDateIdx);
               int execCount = (int)stmt.getLong(countIdx);
               boolean isSub = (int)stmt.getLong(subsIdx) != 0;

               result.add(new RecurringTask(
                   taskId, taskEndedFlag, billId, timeType, days,
                   leap, begin, end, endCloseDate, execCount, isSub
               ));
            }

            tasks = result;
         } finally {
            // The statement is closed on every path, including when step or a getter throws.
            stmt.close();
         }

         return (List)tasks;
      } catch (Throwable thrown) {
         // Any Throwable, checked or not, is rethrown as-is without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
