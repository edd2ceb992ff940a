/*
 * Runs one of many small SQLite reads, deletes or updates, or one of two UI actions, behind a
 * single ActionBlock whose invoke picks the work from the int kind fixed at construction. Every
 * branch uses the same long entityId, either bound as the statement's parameter or passed on to a
 * Bundle or a fragment. The argument to invoke is a SqlConnection for kinds 2 to 23, a TextView
 * for kind 1, and a Bundle for kind 0 and any other kind. Each database branch prepares a
 * statement, binds entityId, looks up column indexes by name, maps the rows into entity objects
 * and closes the statement in a finally block. Any Throwable raised inside invoke leaves it
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui2.AccountActivity;
import app.ui2.RebateDetailActivity;

import app.database.migration.AccountName;

import java.util.ArrayList;
import java.util.List;

import app.ui5.ItemEditFragment;

import app.function.ActionBlock;
import app.db.CursorColumns;
import app.sqlite.DbStatement;
import app.sqlite.SqlConnection;
import app.lang.UnitValue;
import app.entity.AccountRate;
import app.entity.PlanModel;
import app.entity.SaveMoneyBill;
import app.entity.AccountGroup;
import app.entity.AccountLimit;
import app.entity.Account;
import app.entity.Installment;
import app.entity.CountItem;
import app.entity.AccountDetails;
import app.entity.RecurringTask;

import y6.i_2;

/**
 * Both fields are final and set only by the constructors, so an instance does the same operation
 * with the same id on every invoke call. Only the argument passed to invoke changes from call to
 * call.
 */
public final class RoomQueryAction implements ActionBlock {
    /**
     * Selects the branch in invoke. Values 0 to 23 each have their own case, and any other value,
     * negative ones included, falls through to the default Bundle branch.
     */
    public final int kind;
    /**
     * The single value that every branch works on: a row id in most queries, a cutoff time
     * compared with endTime in kinds 18 and 20, and the bound against maxEndDate in kind 15.
     */
    public final long entityId;

    /**
     * Takes the id first and the kind second, the reverse of the field order. The three-argument
     * constructor below sets the same state.
     */
    public RoomQueryAction(long entityId, int kind) {
        this.kind = kind;
        this.entityId = entityId;
    }

    /**
     * Used by kind 18. Returns every SaveMoney row whose endTime is strictly before entityId, each
     * mapped to a PlanModel. When no row matches, the result is an empty list, not null.
     */
    private final Object queryEndedSaveMoney(Object object) throws Exception {
        long time = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        // The strict < pairs with the >= in queryActiveSaveMoney, so for the same cutoff each row
        // with a non-NULL endTime lands in exactly one of the two lists. For example, with a
        // cutoff of 1000, endTime 999 is returned here, while endTime 1000 is returned only by
        // kind 20. A NULL endTime matches neither comparison in SQL.
        DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM SaveMoney WHERE endTime < ?");
        try {
            // SQLite numbers its parameters from 1, so index 1 is the only ? in the query.
            dbStatement.bindLong(1, time);
            // The indexes are looked up by name once, before the loop, so the column order that
            // SELECT * returns does not matter and every row reuses the same indexes.
            int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
            int nameColumn = CursorColumns.getColumnIndex(dbStatement, "name");
            int icResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "icResKey");
            int targetMoneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "targetMoneyNum");
            int startTimeColumn = CursorColumns.getColumnIndex(dbStatement, "startTime");
            int endTimeColumn = CursorColumns.getColumnIndex(dbStatement, "endTime");
            int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
            int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
            int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
            List<PlanModel> list = new ArrayList<PlanModel>();
            // Each step moves to the next result row, and the loop ends once no row is left. The
            // query has no ORDER BY, so the list order is whatever SQLite produces.
            while (dbStatement.step()) {
                long id = dbStatement.getLong(idColumn);
                String name = dbStatement.getString(nameColumn);
                String icResKey = dbStatement.getString(icResKeyColumn);
                String targetMoneyNum = dbStatement.getString(targetMoneyNumColumn);
                long startTime = dbStatement.getLong(startTimeColumn);
                long endTime = dbStatement.getLong(endTimeColumn);
                String code = dbStatement.getString(codeColumn);
                String exchangeRate = dbStatement.getString(exchangeRateColumn);
                // The hash column is read as a 64-bit value and narrowed to int by the cast, which
                // keeps only the low 32 bits.
                int exchangeRatesHash = (int)dbStatement.getLong(exchangeRatesHashColumn);
                // The three currency columns, code, exchangeRate and exchangeRatesHash, are
                // grouped into one AccountRate per plan.
                list.add(new PlanModel(id, name, icResKey, targetMoneyNum, startTime, endTime, new AccountRate(code, exchangeRate, exchangeRatesHash)));
            }
            return list;
        }
        finally {
            // The finally block closes the statement on the normal return and also when reading a
            // row throws.
            dbStatement.close();
        }
    }

    /**
     * Used by kind 19. Lists the SaveMoneyBill rows whose saveMoneyId equals entityId, newest time
     * first. Bills that share the same time have no defined order among themselves.
     */
    private final Object querySaveMoneyBills(Object object) throws Exception {
        long saveMoneyId = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM SaveMoneyBill WHERE saveMoneyId = ? ORDER BY time DESC");
        try {
            dbStatement.bindLong(1, saveMoneyId);
            int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
            int typeColumn = CursorColumns.getColumnIndex(dbStatement, "type");
            int timeColumn = CursorColumns.getColumnIndex(dbStatement, "time");
            int moneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "moneyNum");
            int noteColumn = CursorColumns.getColumnIndex(dbStatement, "note");
            int saveMoneyIdColumn = CursorColumns.getColumnIndex(dbStatement, "saveMoneyId");
            int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
            int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
            int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
            List<SaveMoneyBill> list = new ArrayList<SaveMoneyBill>();
            while (dbStatement.step()) {
                long id = dbStatement.getLong(idColumn);
                // The type is stored as an integer column and narrowed to int.
                int type = (int)dbStatement.getLong(typeColumn);
                long time = dbStatement.getLong(timeColumn);
                String moneyNum = dbStatement.getString(moneyNumColumn);
                String note = dbStatement.getString(noteColumn);
                // Given the WHERE clause, this value always equals entityId for every row in the
                // result.
                long billSaveMoneyId = dbStatement.getLong(saveMoneyIdColumn);
                String code = dbStatement.getString(codeColumn);
                String exchangeRate = dbStatement.getString(exchangeRateColumn);
                int exchangeRatesHash = (int)dbStatement.getLong(exchangeRatesHashColumn);
                // The constructor takes the AccountRate before moneyNum and note, which differs
                // from the order the columns are read. Keep the argument positions in sync when
                // editing.
                list.add(new SaveMoneyBill(id, type, time, new AccountRate(code, exchangeRate, exchangeRatesHash), moneyNum, note, billSaveMoneyId));
            }
            return list;
        }
        finally {
            dbStatement.close();
        }
    }

    /**
     * Used by kind 20. Returns every SaveMoney row whose endTime is at or after entityId, the
     * complement of queryEndedSaveMoney. With a cutoff of 1000, endTime 1000 and 1500 are returned
     * here. An empty list means no row qualifies.
     */
    private final Object queryActiveSaveMoney(Object object) throws Exception {
        long time = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM SaveMoney WHERE endTime >= ?");
        try {
            dbStatement.bindLong(1, time);
            int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
            int nameColumn = CursorColumns.getColumnIndex(dbStatement, "name");
            int icResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "icResKey");
            int targetMoneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "targetMoneyNum");
            int startTimeColumn = CursorColumns.getColumnIndex(dbStatement, "startTime");
            int endTimeColumn = CursorColumns.getColumnIndex(dbStatement, "endTime");
            int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
            int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
            int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
            List<PlanModel> list = new ArrayList<PlanModel>();
            while (dbStatement.step()) {
                long id = dbStatement.getLong(idColumn);
                String name = dbStatement.getString(nameColumn);
                String icResKey = dbStatement.getString(icResKeyColumn);
                String targetMoneyNum = dbStatement.getString(targetMoneyNumColumn);
                long startTime = dbStatement.getLong(startTimeColumn);
                long endTime = dbStatement.getLong(endTimeColumn);
                String code = dbStatement.getString(codeColumn);
                String exchangeRate = dbStatement.getString(exchangeRateColumn);
                int exchangeRatesHash = (int)dbStatement.getLong(exchangeRatesHashColumn);
                list.add(new PlanModel(id, name, icResKey, targetMoneyNum, startTime, endTime, new AccountRate(code, exchangeRate, exchangeRatesHash)));
            }
            return list;
        }
        finally {
            dbStatement.close();
        }
    }

    /**
     * Used by kind 21. Loads a single SaveMoneyBill by id and returns null when no row has that
     * id.
     */
    private final Object querySaveMoneyBill(Object object) throws Exception {
        long id = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM SaveMoneyBill WHERE id = ?");
        try {
            dbStatement.bindLong(1, id);
            int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
            int typeColumn = CursorColumns.getColumnIndex(dbStatement, "type");
            int timeColumn = CursorColumns.getColumnIndex(dbStatement, "time");
            int moneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "moneyNum");
            int noteColumn = CursorColumns.getColumnIndex(dbStatement, "note");
            int saveMoneyIdColumn = CursorColumns.getColumnIndex(dbStatement, "saveMoneyId");
            int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
            int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
            int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
            // Only the first row is read. If step finds no row, the conditional yields null
            // instead of touching any column. The argument order matches the constructor used in
            // querySaveMoneyBills.
            SaveMoneyBill saveMoneyBill = dbStatement.step() ? new SaveMoneyBill(dbStatement.getLong(idColumn), (int)dbStatement.getLong(typeColumn), dbStatement.getLong(timeColumn), new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn)), dbStatement.getString(moneyNumColumn), dbStatement.getString(noteColumn), dbStatement.getLong(saveMoneyIdColumn)) : null;
            return saveMoneyBill;
        }
        finally {
            dbStatement.close();
        }
    }

    /**
     * Used by kind 22. Loads a single SaveMoney row by id into a PlanModel, mapped the same way as
     * in the list queries above, and returns null when the id is absent.
     */
    private final Object querySaveMoney(Object object) throws Exception {
        long id = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM SaveMoney WHERE id = ?");
        try {
            dbStatement.bindLong(1, id);
            int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
            int nameColumn = CursorColumns.getColumnIndex(dbStatement, "name");
            int icResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "icResKey");
            int targetMoneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "targetMoneyNum");
            int startTimeColumn = CursorColumns.getColumnIndex(dbStatement, "startTime");
            int endTimeColumn = CursorColumns.getColumnIndex(dbStatement, "endTime");
            int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
            int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
            int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
            PlanModel saveMoney = dbStatement.step() ? new PlanModel(dbStatement.getLong(idColumn), dbStatement.getString(nameColumn), dbStatement.getString(icResKeyColumn), dbStatement.getString(targetMoneyNumColumn), dbStatement.getLong(startTimeColumn), dbStatement.getLong(endTimeColumn), new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn))) : null;
            return saveMoney;
        }
        finally {
            dbStatement.close();
        }
    }

    /**
     * Used by kind 23. Removes every BillTagCrossRef row for the bill whose id is entityId. It
     * returns UnitValue.INSTANCE whether zero or many rows were deleted.
     */
    private final Object deleteBillTagRefs(Object object) throws Exception {
        long billId = entityId;
        SqlConnection sqlConnection = (SqlConnection)object;
        i_2.f(sqlConnection, "_connection");
        DbStatement dbStatement = sqlConnection.prepare("DELETE FROM BillTagCrossRef WHERE billId = ?");
        try {
            dbStatement.bindLong(1, billId);
            // A DELETE produces no result rows, so one step runs the whole statement. Its return
            // value is not needed.
            dbStatement.step();
            return UnitValue.INSTANCE;
        }
        finally {
            dbStatement.close();
        }
    }

    /**
     * Dispatches on kind and returns one of: UnitValue.INSTANCE for deletes, updates and UI
     * actions; a List for kinds 18 to 20; a single entity or null for the lookups by id; a boxed
     * Integer for kind 15; and a boxed Boolean for kind 7. Callers must cast the Object result
     * according to the kind they built.
     */
    @Override
    public final Object invoke(Object object) {
        // The try covers every branch. Checked exceptions from the helper methods, and a
        // ClassCastException when the argument has the wrong type for the kind, all reach the
        // catch below.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            long id = entityId;
            switch (kind) {
                // Kinds outside 0 to 23 land here. This branch stores entityId under key_bill_id,
                // together with three fixed booleans, into the Bundle it receives, and returns
                // unit.
                default: {
                    // The cast throws ClassCastException when the argument is not a Bundle, for
                    // example a SqlConnection passed with an unknown kind.
                    Bundle bundle = (Bundle)object;
                    i_2.f(bundle, "it");
                    bundle.putBoolean("key_is_template", true);
                    bundle.putLong("key_bill_id", id);
                    bundle.putBoolean("key_edit_or_copy", false);
                    bundle.putBoolean("key_new_transfer", true);
                    return unit;
                }
                // Kinds 18 to 23 delegate to the private helpers above. Each helper casts the
                // argument to SqlConnection itself and reads entityId directly.
                case 23: {
                    return deleteBillTagRefs(object);
                }
                case 22: {
                    return querySaveMoney(object);
                }
                case 21: {
                    return querySaveMoneyBill(object);
                }
                case 20: {
                    return queryActiveSaveMoney(object);
                }
                case 19: {
                    return querySaveMoneyBills(object);
                }
                case 18: {
                    return queryEndedSaveMoney(object);
                }
                // Deletes the single SaveMoneyBill whose id is entityId, the write counterpart of
                // kind 21.
                case 17: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("DELETE FROM SaveMoneyBill WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Deletes every bill that belongs to the SaveMoney whose id is entityId, the same
                // set that kind 19 lists.
                case 16: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("DELETE FROM SaveMoneyBill WHERE saveMoneyId = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Counts RecurringTask rows by maxEndDate and returns a boxed Integer.
                case 15: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    // In SQL, AND binds tighter than OR, so the WHERE clause reads (flag = 1 AND 0
                    // <= maxEndDate AND maxEndDate < id) OR (flag = 0 AND (maxEndDate < 0 OR id <=
                    // maxEndDate)).
                    DbStatement dbStatement = sqlConnection.prepare("SELECT COUNT(*) FROM RecurringTask WHERE  ? = 1 AND 0 <= maxEndDate AND maxEndDate < ? OR ? = 0 AND (maxEndDate < 0 OR ? <= maxEndDate)");
                    try {
                        // Both flag parameters, 1 and 3, are bound to 0. That makes the first
                        // branch false and reduces the test to maxEndDate < 0 OR entityId <=
                        // maxEndDate. With entityId 500, rows with maxEndDate -1, 500 and 600 are
                        // counted, while 0 and 400 are not.
                        dbStatement.bindLong(1, 0L);
                        dbStatement.bindLong(2, id);
                        dbStatement.bindLong(3, 0L);
                        dbStatement.bindLong(4, id);
                        // COUNT(*) always yields one row, so the fallback of 0 applies only if
                        // step reports none. The long count is narrowed to int and then autoboxed
                        // on return.
                        int count = dbStatement.step() ? (int)dbStatement.getLong(0) : 0;
                        return count;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one RecurringTask by id and returns null when it is absent.
                case 14: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM RecurringTask WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int endedColumn = CursorColumns.getColumnIndex(dbStatement, "ended");
                        int billIdColumn = CursorColumns.getColumnIndex(dbStatement, "billId");
                        int timeTypeColumn = CursorColumns.getColumnIndex(dbStatement, "timeType");
                        int recurDaysColumn = CursorColumns.getColumnIndex(dbStatement, "recurDays");
                        int isLeapYearColumn = CursorColumns.getColumnIndex(dbStatement, "isLeapYear");
                        int beginDateColumn = CursorColumns.getColumnIndex(dbStatement, "beginDate");
                        int maxEndDateColumn = CursorColumns.getColumnIndex(dbStatement, "maxEndDate");
                        int endDateColumn = CursorColumns.getColumnIndex(dbStatement, "endDate");
                        int executeCountColumn = CursorColumns.getColumnIndex(dbStatement, "executeCount");
                        int subsColumn = CursorColumns.getColumnIndex(dbStatement, "subs");
                        // The recurDays text is turned into the constructor's value by
                        // BudgetWidgetRenderer.parseRecurDays. The ended, isLeapYear and subs
                        // columns become true when they hold any nonzero integer.
                        RecurringTask recurringTask = dbStatement.step() ? new RecurringTask(dbStatement.getLong(idColumn), (int)dbStatement.getLong(endedColumn) != 0, dbStatement.getLong(billIdColumn), (int)dbStatement.getLong(timeTypeColumn), BudgetWidgetRenderer.parseRecurDays(dbStatement.getString(recurDaysColumn)), (int)dbStatement.getLong(isLeapYearColumn) != 0, dbStatement.getLong(beginDateColumn), dbStatement.getLong(maxEndDateColumn), dbStatement.getLong(endDateColumn), (int)dbStatement.getLong(executeCountColumn), (int)dbStatement.getLong(subsColumn) != 0) : null;
                        return recurringTask;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Runs the same query and the same mapping as kind 14, so both kinds return equal
                // RecurringTask values for the same id.
                case 13: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM RecurringTask WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int endedColumn = CursorColumns.getColumnIndex(dbStatement, "ended");
                        int billIdColumn = CursorColumns.getColumnIndex(dbStatement, "billId");
                        int timeTypeColumn = CursorColumns.getColumnIndex(dbStatement, "timeType");
                        int recurDaysColumn = CursorColumns.getColumnIndex(dbStatement, "recurDays");
                        int isLeapYearColumn = CursorColumns.getColumnIndex(dbStatement, "isLeapYear");
                        int beginDateColumn = CursorColumns.getColumnIndex(dbStatement, "beginDate");
                        int maxEndDateColumn = CursorColumns.getColumnIndex(dbStatement, "maxEndDate");
                        int endDateColumn = CursorColumns.getColumnIndex(dbStatement, "endDate");
                        int executeCountColumn = CursorColumns.getColumnIndex(dbStatement, "executeCount");
                        int subsColumn = CursorColumns.getColumnIndex(dbStatement, "subs");
                        RecurringTask recurringTask = dbStatement.step() ? new RecurringTask(dbStatement.getLong(idColumn), (int)dbStatement.getLong(endedColumn) != 0, dbStatement.getLong(billIdColumn), (int)dbStatement.getLong(timeTypeColumn), BudgetWidgetRenderer.parseRecurDays(dbStatement.getString(recurDaysColumn)), (int)dbStatement.getLong(isLeapYearColumn) != 0, dbStatement.getLong(beginDateColumn), dbStatement.getLong(maxEndDateColumn), dbStatement.getLong(endDateColumn), (int)dbStatement.getLong(executeCountColumn), (int)dbStatement.getLong(subsColumn) != 0) : null;
                        return recurringTask;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Deletes one RecurringTask by id. An id that does not exist simply deletes
                // nothing.
                case 12: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("DELETE FROM RecurringTask WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Decrements executeCount inside SQL, so reading and writing happen in a single
                // statement without a separate read. The statement sets no floor, so a count of 0
                // becomes -1. An unknown id changes no row.
                case 11: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("UPDATE RecurringTask SET executeCount = executeCount - 1 WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one Rebate row into an AccountDetails object, or returns null when the id
                // is absent.
                case 10: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM Rebate WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int endedColumn = CursorColumns.getColumnIndex(dbStatement, "ended");
                        int nameColumn = CursorColumns.getColumnIndex(dbStatement, "name");
                        int targetMoneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "targetMoneyNum");
                        int targetPointNumColumn = CursorColumns.getColumnIndex(dbStatement, "targetPointNum");
                        int eachNumTypeColumn = CursorColumns.getColumnIndex(dbStatement, "eachNumType");
                        int eachNumColumn = CursorColumns.getColumnIndex(dbStatement, "eachNum");
                        int startTimeColumn = CursorColumns.getColumnIndex(dbStatement, "startTime");
                        int endTimeColumn = CursorColumns.getColumnIndex(dbStatement, "endTime");
                        int allTimeColumn = CursorColumns.getColumnIndex(dbStatement, "allTime");
                        int futureIncludeExpColumn = CursorColumns.getColumnIndex(dbStatement, "futureIncludeExp");
                        int futureIncludeAssetColumn = CursorColumns.getColumnIndex(dbStatement, "futureIncludeAsset");
                        int noteColumn = CursorColumns.getColumnIndex(dbStatement, "note");
                        int showIndexColumn = CursorColumns.getColumnIndex(dbStatement, "showIndex");
                        int itemOrientationDragColumn = CursorColumns.getColumnIndex(dbStatement, "itemOrientationDrag");
                        int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
                        int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
                        int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
                        // Only note is checked for NULL before reading, so it is the one string
                        // that may be null on purpose. The integer columns ended, allTime,
                        // futureIncludeExp and futureIncludeAsset become booleans when nonzero.
                        if (dbStatement.step()) {
                            AccountDetails rebate = new AccountDetails(dbStatement.getLong(idColumn), (int)dbStatement.getLong(endedColumn) != 0, dbStatement.getString(nameColumn), dbStatement.getString(targetMoneyNumColumn), dbStatement.getString(targetPointNumColumn), (int)dbStatement.getLong(eachNumTypeColumn), dbStatement.getString(eachNumColumn), dbStatement.getLong(startTimeColumn), dbStatement.getLong(endTimeColumn), (int)dbStatement.getLong(allTimeColumn) != 0, new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn)), (int)dbStatement.getLong(futureIncludeExpColumn) != 0, (int)dbStatement.getLong(futureIncludeAssetColumn) != 0, dbStatement.isNull(noteColumn) ? null : dbStatement.getString(noteColumn), dbStatement.getLong(showIndexColumn));
                            // itemOrientationDrag is not a constructor argument, so it is assigned
                            // on the object after construction and before it is returned.
                            rebate.itemOrientationDrag = (int)dbStatement.getLong(itemOrientationDragColumn);
                            return rebate;
                        }
                        return null;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one Ledger row into a CountItem. Rows marked deleted are returned as well,
                // with the deleted flag set, unlike the check in kind 7.
                case 9: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM Ledger WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int isShowColumn = CursorColumns.getColumnIndex(dbStatement, "isShow");
                        int showIndexColumn = CursorColumns.getColumnIndex(dbStatement, "showIndex");
                        int deletedColumn = CursorColumns.getColumnIndex(dbStatement, "deleted");
                        int defNameResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "defNameResKey");
                        int customNameColumn = CursorColumns.getColumnIndex(dbStatement, "customName");
                        int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
                        int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
                        int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
                        // isShow is passed on as a raw int, while deleted is turned into a
                        // boolean. defNameResKey and customName are combined into one AccountName.
                        CountItem ledger = dbStatement.step() ? new CountItem(dbStatement.getLong(idColumn), new AccountName(dbStatement.getString(defNameResKeyColumn), dbStatement.getString(customNameColumn)), (int)dbStatement.getLong(isShowColumn), dbStatement.getLong(showIndexColumn), new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn)), (int)dbStatement.getLong(deletedColumn) != 0) : null;
                        return ledger;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Runs the same Ledger query and mapping as kind 9.
                case 8: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM Ledger WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int isShowColumn = CursorColumns.getColumnIndex(dbStatement, "isShow");
                        int showIndexColumn = CursorColumns.getColumnIndex(dbStatement, "showIndex");
                        int deletedColumn = CursorColumns.getColumnIndex(dbStatement, "deleted");
                        int defNameResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "defNameResKey");
                        int customNameColumn = CursorColumns.getColumnIndex(dbStatement, "customName");
                        int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
                        int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
                        int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
                        CountItem ledger = dbStatement.step() ? new CountItem(dbStatement.getLong(idColumn), new AccountName(dbStatement.getString(defNameResKeyColumn), dbStatement.getString(customNameColumn)), (int)dbStatement.getLong(isShowColumn), dbStatement.getLong(showIndexColumn), new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn)), (int)dbStatement.getLong(deletedColumn) != 0) : null;
                        return ledger;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Returns a boxed Boolean that is true only when a Ledger row with this id exists
                // and its deleted column is 0.
                case 7: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT EXISTS(SELECT 1 FROM Ledger WHERE id = ? AND deleted = 0 LIMIT 1)");
                    try {
                        dbStatement.bindLong(1, id);
                        // EXISTS always yields one row holding 0 or 1. The short-circuit && gives
                        // false without reading a column if step reports no row.
                        boolean exists = dbStatement.step() && (int)dbStatement.getLong(0) != 0;
                        return exists;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one Installment by id. totalCount and the two calc types stay ints, while
                // the two futureInclude columns become booleans. It returns null when the id is
                // absent.
                case 6: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM Installment WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int totalCountColumn = CursorColumns.getColumnIndex(dbStatement, "totalCount");
                        int otherMoneyCalcTypeColumn = CursorColumns.getColumnIndex(dbStatement, "otherMoneyCalcType");
                        int moreNumCalcTypeColumn = CursorColumns.getColumnIndex(dbStatement, "moreNumCalcType");
                        int futureIncludeExpColumn = CursorColumns.getColumnIndex(dbStatement, "futureIncludeExp");
                        int futureIncludeAssetColumn = CursorColumns.getColumnIndex(dbStatement, "futureIncludeAsset");
                        Installment installment = dbStatement.step() ? new Installment(dbStatement.getLong(idColumn), (int)dbStatement.getLong(totalCountColumn), (int)dbStatement.getLong(otherMoneyCalcTypeColumn), (int)dbStatement.getLong(moreNumCalcTypeColumn), (int)dbStatement.getLong(futureIncludeExpColumn) != 0, (int)dbStatement.getLong(futureIncludeAssetColumn) != 0) : null;
                        return installment;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Deletes every Bill linked to the installment whose id is entityId through the
                // istlmt_installmentId column.
                case 5: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("DELETE FROM Bill WHERE istlmt_installmentId = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Deletes the ledger's bills only where template = 0, so rows with any nonzero
                // template value are kept.
                case 4: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("DELETE FROM Bill WHERE ledgerId = ? AND template = 0");
                    try {
                        dbStatement.bindLong(1, id);
                        dbStatement.step();
                        return unit;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one Account by id, or returns null when it is absent. icUri, note and
                // shareLimitIds are checked for NULL before reading, and shareLimitIds is turned
                // into ids by IdListParser.parseIds. When the limit part is built, the remaining
                // limit columns are read directly, and the integer flags become booleans when
                // nonzero.
                case 3: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM Account WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int typeColumn = CursorColumns.getColumnIndex(dbStatement, "type");
                        int groupIdColumn = CursorColumns.getColumnIndex(dbStatement, "groupId");
                        int icResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "icResKey");
                        int icUriColumn = CursorColumns.getColumnIndex(dbStatement, "icUri");
                        int noteColumn = CursorColumns.getColumnIndex(dbStatement, "note");
                        int showIndexColumn = CursorColumns.getColumnIndex(dbStatement, "showIndex");
                        int includeAssetColumn = CursorColumns.getColumnIndex(dbStatement, "includeAsset");
                        int deletedColumn = CursorColumns.getColumnIndex(dbStatement, "deleted");
                        int hiddenColumn = CursorColumns.getColumnIndex(dbStatement, "hidden");
                        int defNameResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "defNameResKey");
                        int customNameColumn = CursorColumns.getColumnIndex(dbStatement, "customName");
                        int limitMoneyNumColumn = CursorColumns.getColumnIndex(dbStatement, "limitMoneyNum");
                        int billDayColumn = CursorColumns.getColumnIndex(dbStatement, "billDay");
                        int billDayIncludeColumn = CursorColumns.getColumnIndex(dbStatement, "billDayInclude");
                        int repayDayColumn = CursorColumns.getColumnIndex(dbStatement, "repayDay");
                        int repayDayAlertColumn = CursorColumns.getColumnIndex(dbStatement, "repayDayAlert");
                        int showRepayNumColumn = CursorColumns.getColumnIndex(dbStatement, "showRepayNum");
                        int firstShowRepayNumColumn = CursorColumns.getColumnIndex(dbStatement, "firstShowRepayNum");
                        int shareLimitIdsColumn = CursorColumns.getColumnIndex(dbStatement, "shareLimitIds");
                        int codeColumn = CursorColumns.getColumnIndex(dbStatement, "code");
                        int exchangeRateColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRate");
                        int exchangeRatesHashColumn = CursorColumns.getColumnIndex(dbStatement, "exchangeRatesHash");
                        // The limit part is only built when at least one of its columns holds a value
                        Account account = dbStatement.step() ? new Account(dbStatement.getLong(idColumn), (int)dbStatement.getLong(typeColumn), dbStatement.getLong(groupIdColumn), new AccountName(dbStatement.getString(defNameResKeyColumn), dbStatement.getString(customNameColumn)), dbStatement.getString(icResKeyColumn), dbStatement.isNull(icUriColumn) ? null : dbStatement.getString(icUriColumn), dbStatement.isNull(noteColumn) ? null : dbStatement.getString(noteColumn), dbStatement.getLong(showIndexColumn), (int)dbStatement.getLong(includeAssetColumn) != 0, !dbStatement.isNull(limitMoneyNumColumn) || !dbStatement.isNull(billDayColumn) || !dbStatement.isNull(billDayIncludeColumn) || !dbStatement.isNull(repayDayColumn) || !dbStatement.isNull(repayDayAlertColumn) || !dbStatement.isNull(showRepayNumColumn) || !dbStatement.isNull(firstShowRepayNumColumn) || !dbStatement.isNull(shareLimitIdsColumn) ? new AccountLimit(dbStatement.getString(limitMoneyNumColumn), (int)dbStatement.getLong(billDayColumn), (int)dbStatement.getLong(billDayIncludeColumn) != 0, (int)dbStatement.getLong(repayDayColumn), (int)dbStatement.getLong(repayDayAlertColumn) != 0, (int)dbStatement.getLong(showRepayNumColumn) != 0, (int)dbStatement.getLong(firstShowRepayNumColumn) != 0, dbStatement.isNull(shareLimitIdsColumn) ? null : IdListParser.parseIds(dbStatement.getString(shareLimitIdsColumn))) : null, new AccountRate(dbStatement.getString(codeColumn), dbStatement.getString(exchangeRateColumn), (int)dbStatement.getLong(exchangeRatesHashColumn)), (int)dbStatement.getLong(deletedColumn) != 0, (int)dbStatement.getLong(hiddenColumn) != 0) : null;
                        // The Account holds its AccountName, optional AccountLimit and AccountRate
                        // as nested objects built from the same row.
                        return account;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // Loads one AccountGroup by id, combining defNameResKey and customName into an
                // AccountName. It returns null when the id is absent.
                case 2: {
                    SqlConnection sqlConnection = (SqlConnection)object;
                    i_2.f(sqlConnection, "_connection");
                    DbStatement dbStatement = sqlConnection.prepare("SELECT * FROM AccountGroup WHERE id = ?");
                    try {
                        dbStatement.bindLong(1, id);
                        int idColumn = CursorColumns.getColumnIndex(dbStatement, "id");
                        int showIndexColumn = CursorColumns.getColumnIndex(dbStatement, "showIndex");
                        int defNameResKeyColumn = CursorColumns.getColumnIndex(dbStatement, "defNameResKey");
                        int customNameColumn = CursorColumns.getColumnIndex(dbStatement, "customName");
                        AccountGroup accountGroup = dbStatement.step() ? new AccountGroup(dbStatement.getLong(idColumn), new AccountName(dbStatement.getString(defNameResKeyColumn), dbStatement.getString(customNameColumn)), dbStatement.getLong(showIndexColumn)) : null;
                        return accountGroup;
                    }
                    finally {
                        dbStatement.close();
                    }
                }
                // The argument must be a TextView. This branch creates a new ItemEditFragment and
                // calls selectItem with the view's context and entityId, then returns unit. No
                // database is touched here.
                case 1: {
                    View view = (TextView)object;
                    int code = RebateDetailActivity.defaultCode;
                    i_2.f(view, "$this$setThrottleClickListener");
                    ItemEditFragment fragment = new ItemEditFragment();
                    fragment.selectItem(view.getContext(), id);
                    return unit;
                }
                // Writes only entityId, under key_account_id, into the Bundle it receives, then
                // returns unit.
                case 0: {
                    Bundle bundle = (Bundle)object;
                    int flag = AccountActivity.DEFAULT_FLAG;
                    i_2.f(bundle, "it");
                    bundle.putLong("key_account_id", id);
                    return unit;
                }
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is there only so the compiler
            // sees that this path ends, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The middle argument is never read. The instance it builds is identical to one from the
     * two-argument constructor with the same id and kind.
     */
    public RoomQueryAction(long entityId, Object ignored, int kind) {
        this.kind = kind;
        this.entityId = entityId;
    }

    // Rethrows the given throwable as is, without declaring or wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no check runs and the original
        // throwable is thrown. The compiler does not require the checked type to be declared.
        throw (T) thrown;
    }
}
