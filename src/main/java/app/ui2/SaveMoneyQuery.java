/*
 * Wraps one database read or write, or one small UI action, as a callable that is built with an id
 * and a kind and then invoked once with the object that kind expects. Kinds 17 to 21 are handled
 * by the first switch, which reads SaveMoney or SaveMoneyBill rows into SavingGoal or Transaction
 * objects, each with a Currency2 built from the code, exchangeRate and exchangeRatesHash columns.
 * Any other kind falls out of that switch into a second one. That switch deletes or updates rows,
 * loads one Ledger, Account, AccountGroup, Installment, RecurringTask or Rebate row, counts or
 * tests rows, or writes keyed values into a Bundle. Each database branch prepares one statement,
 * binds id to its placeholders, and closes the statement in a finally block, and any Throwable
 * leaves through rethrow unchanged.
 */
package app.ui2;

import android.os.Bundle;
import android.widget.TextView;

import app.account.Account;
import app.account.Account2;
import app.account.AccountFolder;
import app.account.Budget;
import app.account.Currency2;
import app.account.LimitSettings;
import app.account.RecurringSchedule;
import app.account.SavingGoal;
import app.account.SyncState;
import app.account.Transaction;
import app.db.schema.Name;
import app.screens.AccountDetailActivity;
import app.screens.RebateDetailActivity;
import app.settings.FormFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import converters.BillConverters;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the query or action chosen by kind against the argument of invoke. That argument is a
 * SQLiteConnection for most kinds, a Bundle for kind 0 and the default, and a TextView for kind 1.
 */
public final class SaveMoneyQuery implements Function1 {
    /**
     * Selects the branch in invoke: 17 to 21 in the first switch, the listed cases of the second
     * switch, and any other value, negatives included, in the second switch's default branch that
     * writes to a Bundle.
     */
    public final int kind;
    /**
     * The one value every branch binds or stores: a row key in most kinds, a time bound in kinds
     * 18 and 20, and a maxEndDate bound in kind 15.
     */
    public final long id;

    /**
     * Holds both values unchanged; no kind is checked here, so an unknown kind only shows up at
     * invoke time as the default Bundle branch.
     */
    public SaveMoneyQuery(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    // The extra argument is not used.
    public SaveMoneyQuery(long id, Object ignored, int kind) {
        this.kind = kind;
        this.id = id;
    }

   /**
    * Casts the argument to the type the chosen branch needs, so a mismatched argument raises
    * ClassCastException, which the outer catch passes on as is. Returns a model object or null, a
    * List, a boxed Integer or Boolean, or Unit.INSTANCE for writes and actions.
    */
   @Override public final Object invoke(Object _connection) {
// The whole body sits in one try so that both switches share the same catch and exception path.
try {
// Each case here ends with a return, so control reaches the second switch only when kind is not 17
// to 21.
switch(kind){
    // Looks up one SaveMoneyBill row by its primary key and returns a Transaction, or null if no
    // row matches.
    case 17:{
        Transaction bill = null;
        String sql = "SELECT * FROM SaveMoneyBill WHERE id = ?";
        SQLiteConnection connection = (SQLiteConnection) _connection;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            // Column indexes are resolved by name before stepping, so a missing column throws here
            // and the finally block still closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moneyNum");
            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveMoneyId");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            // Only the first row is read; with no match step() returns false and bill stays null.
            if(statement.step()){
                long billId = statement.getLong(idIndex);
                int type = (int) statement.getLong(typeIndex);
                long time = statement.getLong(timeIndex);
                String moneyNum = statement.getText(moneyNumIndex);
                String note = statement.getText(noteIndex);
                long saveMoneyId = statement.getLong(saveMoneyIdIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                // The stored hash is narrowed from long to int, keeping only its low 32 bits.
                int ratesHash = (int) statement.getLong(ratesHashIndex);
                // The three currency columns become one Currency2 that is passed into the
                // Transaction instead of the raw strings.
                Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
                bill = new Transaction(billId, type, time, currency, moneyNum, note, saveMoneyId);
            }
        } finally {
            // Closing in finally releases the prepared statement on success, on no row, and on any
            // exception from binding or reading.
            statement.close();
        }
        return bill;
    }
    // Returns every SaveMoney goal whose endTime is strictly before id. With id 1000, a goal
    // ending at 999 is returned and one ending at 1000 is not, which kind 20 returns instead.
    case 18:{
        List goals = null;
        String sql = "SELECT * FROM SaveMoney WHERE endTime < ?";
        SQLiteConnection connection = (SQLiteConnection) _connection;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
            int targetMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            // The list is created before the loop, so a query with no matches returns an empty
            // list rather than null.
            ArrayList rows = new ArrayList();
            // step() advances one row per call and returns false after the last, which ends the
            // loop; rows come back in whatever order SQLite yields, since no ORDER BY is given.
            while (statement.step()) {
                long goalId = statement.getLong(idIndex);
                String name = statement.getText(nameIndex);
                String icResKey = statement.getText(icResKeyIndex);
                String targetMoneyNum = statement.getText(targetMoneyNumIndex);
                long startTime = statement.getLong(startTimeIndex);
                long endTime = statement.getLong(endTimeIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                int ratesHash = (int) statement.getLong(ratesHashIndex);
                Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
                SavingGoal goal = new SavingGoal(goalId, name, icResKey, targetMoneyNum, startTime, endTime, currency);
                rows.add(goal);
            }
            // goals becomes non-null only after the loop finishes; if a read throws partway, the
            // exception leaves through the catch and no partial list is returned.
            goals = rows;
        } finally {
            statement.close();
        }
        return goals;
    }
    // Returns all bills of the saving goal whose id is given, as Transaction objects, newest
    // first.
    case 19:{
        List bills = null;
        // ORDER BY time DESC puts the largest time first; rows with equal time have no defined
        // order between them.
        String sql = "SELECT * FROM SaveMoneyBill WHERE saveMoneyId = ? ORDER BY time DESC";
        SQLiteConnection connection = (SQLiteConnection) _connection;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moneyNum");
            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveMoneyId");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                long billId = statement.getLong(idIndex);
                int type = (int) statement.getLong(typeIndex);
                long time = statement.getLong(timeIndex);
                String moneyNum = statement.getText(moneyNumIndex);
                String note = statement.getText(noteIndex);
                long saveMoneyId = statement.getLong(saveMoneyIdIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                int ratesHash = (int) statement.getLong(ratesHashIndex);
                Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
                Transaction bill = new Transaction(billId, type, time, currency, moneyNum, note, saveMoneyId);
                rows.add(bill);
            }
            bills = rows;
        } finally {
            statement.close();
        }
        return bills;
    }
    // Complement of kind 18: returns goals with endTime greater than or equal to id, so for the
    // same id the two kinds split the rows whose endTime is not null between them.
    case 20:{
        List goals = null;
        String sql = "SELECT * FROM SaveMoney WHERE endTime >= ?";
        SQLiteConnection connection = (SQLiteConnection) _connection;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
            int targetMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                long goalId = statement.getLong(idIndex);
                String name = statement.getText(nameIndex);
                String icResKey = statement.getText(icResKeyIndex);
                String targetMoneyNum = statement.getText(targetMoneyNumIndex);
                long startTime = statement.getLong(startTimeIndex);
                long endTime = statement.getLong(endTimeIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                int ratesHash = (int) statement.getLong(ratesHashIndex);
                Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
                SavingGoal goal = new SavingGoal(goalId, name, icResKey, targetMoneyNum, startTime, endTime, currency);
                rows.add(goal);
            }
            goals = rows;
        } finally {
            statement.close();
        }
        return goals;
    }
    // Loads one SaveMoney goal by primary key; returns null when the id does not exist.
    case 21:{
        SavingGoal goal = null;
        String sql = "SELECT * FROM SaveMoney WHERE id = ?";
        SQLiteConnection connection = (SQLiteConnection) _connection;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
            int targetMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            // Because id is the primary key at most one row can match, so a single step() is
            // enough.
            if(statement.step()){
                long goalId = statement.getLong(idIndex);
                String name = statement.getText(nameIndex);
                String icResKey = statement.getText(icResKeyIndex);
                String targetMoneyNum = statement.getText(targetMoneyNumIndex);
                long startTime = statement.getLong(startTimeIndex);
                long endTime = statement.getLong(endTimeIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                int ratesHash = (int) statement.getLong(ratesHashIndex);
                Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
                goal = new SavingGoal(goalId, name, icResKey, targetMoneyNum, startTime, endTime, currency);
            }
        } finally {
            statement.close();
        }
        return goal;
    }
}
		// Copies id into a local for the second switch, where every SQL branch binds key instead
		// of the field.
		long key = this.id;
		// Reached only for kinds outside 17 to 21; any value not listed below goes to the default
		// branch.
		switch(this.kind){
			// Deletes the single SaveMoneyBill row with this id; a missing id deletes nothing and
			// is not an error.
			case 22:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM SaveMoneyBill WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					// For a write, one step() executes the whole statement; nothing is read back.
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 16:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM SaveMoneyBill WHERE saveMoneyId = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 12:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "UPDATE RecurringTask SET executeCount = executeCount - 1 WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 13:{
				RecurringSchedule schedule = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM RecurringTask WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					// Eleven columns are resolved up front; any one missing throws before the row
					// is read.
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
					if(statement.step()){
						long taskId = statement.getLong(idIndex);
						boolean ended;
						// Integer flag columns become booleans by testing for non-zero after
						// narrowing to int, so 1 or 2 reads as true and 0 as false.
						if((int) statement.getLong(endedIndex) != 0){
							ended = true;
						} else{
							ended = false;
						}
						long billId = statement.getLong(billIdIndex);
						int timeType = (int) statement.getLong(timeTypeIndex);
						// recurDays is stored as text and turned into a List by
						// BillConverters.parseDays before it reaches the schedule.
						List recurDays = BillConverters.parseDays(statement.getText(recurDaysIndex));
						boolean leapYear;
						if((int) statement.getLong(leapYearIndex) != 0){
							leapYear = true;
						} else{
							leapYear = false;
						}
						long beginDate = statement.getLong(beginDateIndex);
						long maxEndDate = statement.getLong(maxEndDateIndex);
						long endDate = statement.getLong(endDateIndex);
						int executeCount = (int) statement.getLong(executeCountIndex);
						boolean subs;
						if((int) statement.getLong(subsIndex) != 0){
							subs = true;
						} else{
							subs = false;
						}
						// The eleven values are passed in column order as read above; the
						// constructor takes them positionally, so the order must match
						// RecurringSchedule.
						schedule = new RecurringSchedule(taskId, ended, billId, timeType, recurDays, leapYear, beginDate, maxEndDate, endDate, executeCount, subs);
					}
				} finally{
					statement.close();
				}
				return schedule;
			} case 14:{
				RecurringSchedule schedule = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM RecurringTask WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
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
					if(statement.step()){
						long taskId = statement.getLong(idIndex);
						boolean ended;
						if((int) statement.getLong(endedIndex) != 0){
							ended = true;
						} else{
							ended = false;
						}
						long billId = statement.getLong(billIdIndex);
						int timeType = (int) statement.getLong(timeTypeIndex);
						List recurDays = BillConverters.parseDays(statement.getText(recurDaysIndex));
						boolean leapYear;
						if((int) statement.getLong(leapYearIndex) != 0){
							leapYear = true;
						} else{
							leapYear = false;
						}
						long beginDate = statement.getLong(beginDateIndex);
						long maxEndDate = statement.getLong(maxEndDateIndex);
						long endDate = statement.getLong(endDateIndex);
						int executeCount = (int) statement.getLong(executeCountIndex);
						boolean subs;
						if((int) statement.getLong(subsIndex) != 0){
							subs = true;
						} else{
							subs = false;
						}
						schedule = new RecurringSchedule(taskId, ended, billId, timeType, recurDays, leapYear, beginDate, maxEndDate, endDate, executeCount, subs);
					}
				} finally{
					statement.close();
				}
				return schedule;
			} case 15:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				// AND binds tighter than OR, so this reads as (flag = 1 AND 0 <= maxEndDate < key)
				// OR (flag = 0 AND (maxEndDate < 0 OR key <= maxEndDate)). With key 1000,
				// maxEndDate values of -1 and 1000 are counted and 500 is not.
				String sql = "SELECT COUNT(*) FROM RecurringTask WHERE  ? = 1 AND 0 <= maxEndDate AND maxEndDate < ? OR ? = 0 AND (maxEndDate < 0 OR ? <= maxEndDate)";
				SQLiteStatement statement = connection.prepare(sql);
				// The flag is bound as 0, so only the second condition can match.
				long flag = 0L;
				int count;
				try{
					// Parameters are positional: 1 and 3 take the flag, 2 and 4 take key, matching
					// the four question marks from left to right.
					statement.bindLong(1, flag);
					statement.bindLong(2, key);
					statement.bindLong(3, flag);
					statement.bindLong(4, key);
					// COUNT(*) yields one row even for an empty table, so the else branch is only
					// a fallback that gives 0.
					if(statement.step()){
						count = (int) statement.getLong(0);
					} else{
						count = 0;
					}
				} finally{
					statement.close();
				}
				return count;
			} case 9:{
				Account ledger = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM Ledger WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int isShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isShow");
					int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
					int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
					int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
					int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
					if(statement.step()){
						long ledgerId = statement.getLong(idIndex);
						// isShow stays an int and is not turned into a boolean, unlike deleted
						// below.
						int isShow = (int) statement.getLong(isShowIndex);
						long showIndex = statement.getLong(showIndexIndex);
						boolean deleted;
						if((int) statement.getLong(deletedIndex) != 0){
							deleted = true;
						} else{
							deleted = false;
						}
						String defNameResKey = statement.getText(defNameResKeyIndex);
						String customName = statement.getText(customNameIndex);
						Name name = new Name(defNameResKey, customName);
						ledger = new Account(ledgerId, name, isShow, showIndex, deleted);
					}
				} finally{
					statement.close();
				}
				return ledger;
			} case 10:{
				Account ledger = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM Ledger WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int isShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isShow");
					int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
					int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
					int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
					int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
					if(statement.step()){
						long ledgerId = statement.getLong(idIndex);
						int isShow = (int) statement.getLong(isShowIndex);
						long showIndex = statement.getLong(showIndexIndex);
						boolean deleted;
						if((int) statement.getLong(deletedIndex) != 0){
							deleted = true;
						} else{
							deleted = false;
						}
						String defNameResKey = statement.getText(defNameResKeyIndex);
						String customName = statement.getText(customNameIndex);
						Name name = new Name(defNameResKey, customName);
						ledger = new Account(ledgerId, name, isShow, showIndex, deleted);
					}
				} finally{
					statement.close();
				}
				return ledger;
			} case 8:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				// EXISTS gives exactly one row holding 1 or 0, and LIMIT 1 stops the inner search
				// at the first match.
				String sql = "SELECT EXISTS(SELECT 1 FROM Ledger WHERE id = ? AND deleted = 0 LIMIT 1)";
				SQLiteStatement statement = connection.prepare(sql);
				boolean exists;
				try{
					statement.bindLong(1, key);
					// Both parts must hold: a row was produced and its value is non-zero;
					// otherwise the answer is false.
					if(statement.step() && (int) statement.getLong(0) != 0){
						exists = true;
					} else{
						exists = false;
					}
				} finally{
					statement.close();
				}
				return exists;
			} case 7:{
				SyncState installment = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM Installment WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int totalCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalCount");
					int otherMoneyCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otherMoneyCalcType");
					int moreNumCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moreNumCalcType");
					int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeExp");
					int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeAsset");
					if(statement.step()){
						long installmentId = statement.getLong(idIndex);
						int totalCount = (int) statement.getLong(totalCountIndex);
						int otherMoneyCalcType = (int) statement.getLong(otherMoneyCalcTypeIndex);
						int moreNumCalcType = (int) statement.getLong(moreNumCalcTypeIndex);
						boolean futureIncludeExp;
						if((int) statement.getLong(futureIncludeExpIndex) != 0){
							futureIncludeExp = true;
						} else{
							futureIncludeExp = false;
						}
						boolean futureIncludeAsset;
						if((int) statement.getLong(futureIncludeAssetIndex) != 0){
							futureIncludeAsset = true;
						} else{
							futureIncludeAsset = false;
						}
						installment = new SyncState(installmentId, totalCount, otherMoneyCalcType, moreNumCalcType, futureIncludeExp, futureIncludeAsset);
					}
				} finally{
					statement.close();
				}
				return installment;
			} case 6:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM Bill WHERE istlmt_installmentId = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 5:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM Bill WHERE accountId = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 4:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM Bill WHERE ledgerId = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} case 3:{
				Account2 account = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM Account WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
					int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
					int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
					int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
					int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
					int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
					int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
					int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
					int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
					int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
					int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
					int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
					int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
					int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
					int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
					int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
					int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
					int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
					int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
					int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
					int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
					int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
					if(statement.step()){
						long accountId = statement.getLong(idIndex);
						int type = (int) statement.getLong(typeIndex);
						long groupId = statement.getLong(groupIdIndex);
						String icResKey = statement.getText(icResKeyIndex);
						String icUri;
						// icUri and note may be NULL in the table, so they are checked with isNull
						// and kept as Java null rather than read as text.
						if(statement.isNull(icUriIndex)){
							icUri = null;
						} else{
							icUri = statement.getText(icUriIndex);
						}
						String note;
						if(statement.isNull(noteIndex)){
							note = null;
						} else{
							note = statement.getText(noteIndex);
						}
						long showIndex = statement.getLong(showIndexIndex);
						boolean includeAsset;
						if((int) statement.getLong(includeAssetIndex) != 0){
							includeAsset = true;
						} else{
							includeAsset = false;
						}
						boolean deleted;
						if((int) statement.getLong(deletedIndex) != 0){
							deleted = true;
						} else{
							deleted = false;
						}
						boolean hidden;
						if((int) statement.getLong(hiddenIndex) != 0){
							hidden = true;
						} else{
							hidden = false;
						}
						String defNameResKey = statement.getText(defNameResKeyIndex);
						String customName = statement.getText(customNameIndex);
						Name name = new Name(defNameResKey, customName);
						// The limit settings exist only if at least one of their columns is set.
						LimitSettings limitSettings;
						// If even one of these eight columns holds a value, a LimitSettings object
						// is built; only when all eight are NULL does the account get null
						// settings.
						if(!statement.isNull(limitMoneyNumIndex) || !statement.isNull(billDayIndex) || !statement.isNull(billDayIncludeIndex) || !statement.isNull(repayDayIndex) || !statement.isNull(repayDayAlertIndex) || !statement.isNull(showRepayNumIndex) || !statement.isNull(firstShowRepayNumIndex) || !statement.isNull(shareLimitIdsIndex)){
							// Inside this branch the other seven columns are read without null
							// checks; only shareLimitIds is tested before reading.
							String limitMoneyNum = statement.getText(limitMoneyNumIndex);
							int billDay = (int) statement.getLong(billDayIndex);
							boolean billDayInclude;
							if((int) statement.getLong(billDayIncludeIndex) != 0){
								billDayInclude = true;
							} else{
								billDayInclude = false;
							}
							int repayDay = (int) statement.getLong(repayDayIndex);
							boolean repayDayAlert;
							if((int) statement.getLong(repayDayAlertIndex) != 0){
								repayDayAlert = true;
							} else{
								repayDayAlert = false;
							}
							boolean showRepayNum;
							if((int) statement.getLong(showRepayNumIndex) != 0){
								showRepayNum = true;
							} else{
								showRepayNum = false;
							}
							boolean firstShowRepayNum;
							if((int) statement.getLong(firstShowRepayNumIndex) != 0){
								firstShowRepayNum = true;
							} else{
								firstShowRepayNum = false;
							}
							String shareLimitIdsText;
							// shareLimitIds is read as text first and parsed only when present, so
							// a NULL column gives a null list rather than a call to parseIds.
							if(statement.isNull(shareLimitIdsIndex)){
								shareLimitIdsText = null;
							} else{
								shareLimitIdsText = statement.getText(shareLimitIdsIndex);
							}
							List shareLimitIds;
							if(shareLimitIdsText != null){
								shareLimitIds = BillConverters.parseIds(shareLimitIdsText);
							} else{
								shareLimitIds = null;
							}
							limitSettings = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitIds);
						} else{
							limitSettings = null;
						}
						// Currency columns are read after the limit block; their index order in
						// the statement does not matter because every read goes by resolved index.
						String code = statement.getText(codeIndex);
						String exchangeRate = statement.getText(exchangeRateIndex);
						int ratesHash = (int) statement.getLong(ratesHashIndex);
						Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
						// The constructor order differs from the column order: limitSettings and
						// currency come before deleted and hidden, so arguments must follow
						// Account2's parameter list, not the SELECT.
						account = new Account2(accountId, type, groupId, name, icResKey, icUri, note, showIndex, includeAsset, limitSettings, currency, deleted, hidden);
					}
				} finally{
					statement.close();
				}
				return account;
			} case 0:{
				int unusedValue = AccountDetailActivity.NO_VALUE;
				Bundle bundle = (Bundle) _connection;
				bundle.putLong("key_account_id", key);
				return Unit.INSTANCE;
			} case 2:{
				AccountFolder folder = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM AccountGroup WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
					int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
					int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
					if(statement.step()){
						long folderId = statement.getLong(idIndex);
						long showIndex = statement.getLong(showIndexIndex);
						String defNameResKey = statement.getText(defNameResKeyIndex);
						String customName = statement.getText(customNameIndex);
						Name name = new Name(defNameResKey, customName);
						folder = new AccountFolder(folderId, name, showIndex);
					}
				} finally{
					statement.close();
				}
				return folder;
			} case 1:{
				int unusedCount = RebateDetailActivity.ZERO_COUNT;
				TextView textView = (TextView) _connection;
				new FormFragment().attachListener(textView.getContext(), key);
				return Unit.INSTANCE;
			} case 11:{
				Budget rebate = null;
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "SELECT * FROM Rebate WHERE id = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
					int endedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ended");
					int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
					int targetMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
					int targetPointNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetPointNum");
					int eachNumTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNumType");
					int eachNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNum");
					int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
					int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
					int allTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allTime");
					int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeExp");
					int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeAsset");
					int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
					int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
					// The itemOrientationDrag column is not a constructor argument; it is stored
					// on the object after construction.
					int orientationDragIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemOrientationDrag");
					int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
					int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
					int ratesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
					if(statement.step()){
						long rebateId = statement.getLong(idIndex);
						boolean ended;
						if((int) statement.getLong(endedIndex) != 0){
							ended = true;
						} else{
							ended = false;
						}
						String name = statement.getText(nameIndex);
						String targetMoneyNum = statement.getText(targetMoneyNumIndex);
						String targetPointNum = statement.getText(targetPointNumIndex);
						int eachNumType = (int) statement.getLong(eachNumTypeIndex);
						String eachNum = statement.getText(eachNumIndex);
						long startTime = statement.getLong(startTimeIndex);
						long endTime = statement.getLong(endTimeIndex);
						boolean allTime;
						if((int) statement.getLong(allTimeIndex) != 0){
							allTime = true;
						} else{
							allTime = false;
						}
						boolean futureIncludeExp;
						if((int) statement.getLong(futureIncludeExpIndex) != 0){
							futureIncludeExp = true;
						} else{
							futureIncludeExp = false;
						}
						boolean futureIncludeAsset;
						if((int) statement.getLong(futureIncludeAssetIndex) != 0){
							futureIncludeAsset = true;
						} else{
							futureIncludeAsset = false;
						}
						// note is the only nullable text column read with an isNull check here;
						// the other text columns are read directly.
						String note;
						if(statement.isNull(noteIndex)){
							note = null;
						} else{
							note = statement.getText(noteIndex);
						}
						long showIndex = statement.getLong(showIndexIndex);
						String code = statement.getText(codeIndex);
						String exchangeRate = statement.getText(exchangeRateIndex);
						int ratesHash = (int) statement.getLong(ratesHashIndex);
						Currency2 currency = new Currency2(code, exchangeRate, ratesHash);
						rebate = new Budget(rebateId, ended, name, targetMoneyNum, targetPointNum, eachNumType, eachNum, startTime, endTime, allTime, currency, futureIncludeExp, futureIncludeAsset, note, showIndex);
						// Sets the object's version field from the itemOrientationDrag value,
						// narrowed to int, once the Budget exists.
						rebate.version = (int) statement.getLong(orientationDragIndex);
					}
				} finally{
					statement.close();
				}
				return rebate;
			} case 23:{
				SQLiteConnection connection = (SQLiteConnection) _connection;
				String sql = "DELETE FROM BillTagCrossRef WHERE billId = ?";
				SQLiteStatement statement = connection.prepare(sql);
				try{
					statement.bindLong(1, key);
					statement.step();
				} finally{
					statement.close();
				}
				return Unit.INSTANCE;
			} default:{
				Bundle bundle = (Bundle) _connection;
				// The three booleans are always the same constants here, true, false and true,
				// whatever id holds.
				bundle.putBoolean("key_is_template", true);
				bundle.putLong("key_bill_id", key);
				bundle.putBoolean("key_edit_or_copy", false);
				bundle.putBoolean("key_new_transfer", true);
				return Unit.INSTANCE;
			}
		}
} catch (Throwable thrown) {
    // rethrow never returns; the throw keyword is there so the compiler treats this path as ending
    // the method.
    throw rethrow(thrown);
}
	}

    // Rethrows any exception from the statement calls unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable, checked or
        // not, is thrown as is without being wrapped; at the call site T is inferred as
        // RuntimeException, which keeps the compiler from demanding a throws clause on invoke.
        throw (T) thrown;
    }
}
