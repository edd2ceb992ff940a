/*
 * Queries the RecurringTask table on a given SQLite connection for schedules on one side of a
 * timestamp and maps each row to a RecurringSchedule. endedValue picks the side. True selects rows
 * whose maxEndDate lies in [0, timestamp). False selects rows whose maxEndDate is negative or at
 * or after timestamp. The statement is closed in every case, and no rows gives an empty list.
 */
package app.bill.db;

import androidx.room.util.SQLiteStatementUtil;
import app.account.RecurringSchedule;
import converters.BillConverters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public final class RecurringTasksByEndDateCallable implements Function1 {
   public final boolean endedValue;
   public final long timestamp;

   public RecurringTasksByEndDateCallable(boolean endedValue, long timestamp, RecurringTaskDao dao) {
      this.endedValue = endedValue;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object arg) {
      int ended = this.endedValue ? 1 : 0;
      long timestamp = this.timestamp;
      SQLiteConnection connection = (SQLiteConnection) arg;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // AND binds tighter than OR, so each half of the clause is gated by its own flag test. With
      // timestamp 1000, true returns maxEndDate 0 to 999 and false returns -1 or 1000 and up.
      // Together the two cover every non-null maxEndDate, while a NULL one matches neither.
      SQLiteStatement statement = connection.prepare("SELECT * FROM RecurringTask WHERE ? = 1 AND 0 <= maxEndDate AND maxEndDate < ? OR ? = 0 AND (maxEndDate < 0 OR ? <= maxEndDate)");
      long endedArg = ended;
      ArrayList result;
      try {
         // Parameters 1 and 3 both take the flag, and 2 and 4 both take the timestamp. Keep these
         // positions in step with the placeholders in the SQL.
         statement.bindLong(1, endedArg);
         statement.bindLong(2, timestamp);
         statement.bindLong(3, endedArg);
         statement.bindLong(4, timestamp);
         // Column positions are looked up by name once, before the loop. A column missing from the
         // result makes the lookup throw.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int endedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ended");
         int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billId");
         int timeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeType");
         int recurDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurDays");
         int leapYearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isLeapYear");
         int beginDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "beginDate");
         int maxEndDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "maxEndDate");
         int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endDate");
         int executeCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "executeCount");
         int subsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subs");
         result = new ArrayList<>();
         while (statement.step()) {
            long id = statement.getLong(idIndex);
            // Flags are stored as integers and read as true for any non-zero value after narrowing
            // to int. recurDays is parsed from its text form by BillConverters.parseDays.
            boolean isEnded = (int) statement.getLong(endedIndex) != 0;
            long billId = statement.getLong(billIdIndex);
            int timeType = (int) statement.getLong(timeTypeIndex);
            List recurDays = BillConverters.parseDays(statement.getText(recurDaysIndex));
            boolean isLeapYear = (int) statement.getLong(leapYearIndex) != 0;
            long beginDate = statement.getLong(beginDateIndex);
            long maxEndDate = statement.getLong(maxEndDateIndex);
            long endDate = statement.getLong(endDateIndex);
            int executeCount = (int) statement.getLong(executeCountIndex);
            boolean subs = (int) statement.getLong(subsIndex) != 0;
            result.add(new RecurringSchedule(id, isEnded, billId, timeType, recurDays, isLeapYear, beginDate, maxEndDate, endDate, executeCount, subs));
         }
      } finally {
         statement.close();
      }
      return result;
   }
}
