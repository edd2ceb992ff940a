/*
 * Reads and writes Bill rows. Deleting by account id runs one prepared DELETE inside a write
 * transaction. Updating return info builds an UPDATE whose IN list is sized to the id list and
 * hands the SQL to a binding block. Deleting by ids and inserting copy their arrays and run
 * suspend blocks on the IO dispatcher. The insert adapter replaces on conflict, while the upsert
 * adapter pairs a plain insert with an update adapter.
 */
package app.bill.db;


import kotlinx.coroutines.BuildersKt;
import androidx.room.EntityUpsertAdapter;
import java.util.Arrays;
import java.util.List;

import app.account.Bill;
import app.binding.AppDatabase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import converters.BillConverters;
import coroutines.CoroutineHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sql.SqlBuilder;
import androidx.room.util.StringUtil;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;

public final class BillDao {
    public final BillConverters typeConverters;
    public final AppDatabase database;
    public final BillInsertAdapter insertAdapter;
    public final EntityUpsertAdapter upsertAdapter;

    public BillDao(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "__db");
        this.typeConverters = new BillConverters(26);
        this.database = appDatabase;
        // Variant 0 makes the adapter emit INSERT OR REPLACE, so a clashing row is overwritten.
        this.insertAdapter = new BillInsertAdapter(this, 0);
        // Variant 1 emits a plain INSERT, so a key clash raises an error that the upsert adapter
        // can turn into an update through the paired update adapter.
        this.upsertAdapter = new EntityUpsertAdapter(new BillInsertAdapter(this, 1), new UpdateEntityAdapter(1, this));
    }

    public final Object deleteBillsByAccountId(long accountId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The false and true arguments ask for a writable connection inside a transaction, so the
        // delete commits or rolls back as one unit.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, _connection -> {
            androidx.sqlite.SQLiteStatement statement = _connection.prepare("DELETE FROM Bill WHERE accountId = ?");
            try {
                statement.bindLong(1, accountId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    public final Object deleteByIds(long[] jArr, SuspendLambda suspendLambda) {
        Lazy lazy = BillHolder.billDao;
        // The copy means later writes to the caller's array cannot change which ids the queued
        // block deletes.
        long[] ids = Arrays.copyOf(jArr, jArr.length);
        RunBillDeletesInParallel runBillDeletesInParallel = new RunBillDeletesInParallel(ids, null);
        // withContext moves the work to the IO dispatcher. It returns the block's result, or
        // COROUTINE_SUSPENDED while the block is still running.
        return BuildersKt.withContext(Dispatchers.getIO(), runBillDeletesInParallel, suspendLambda);
    }

    public final Object updateReturnInfo(List list, String str, String str2, Boolean bool, Boolean bool2, ContinuationImpl baseContinuation) {
        // Placeholder order is the two return amounts, then a test and a value for
        // lendBorrowEnded, then the same pair for claiming, then the ids. A null test keeps the
        // current lendBorrowEnded or claiming value, but both return amounts are always
        // overwritten.
        StringBuilder query = SqlBuilder.start("UPDATE Bill SET totalReturnMoneyNum = ?, totalReturnOtherMoneyNum = ?, lendBorrowEnded = CASE WHEN ? IS NOT NULL THEN ? ELSE lendBorrowEnded END, claiming = CASE WHEN ? IS NOT NULL THEN ? ELSE claiming END WHERE id IN (");
        // One placeholder per id, so three ids give WHERE id IN (?,?,?).
        StringUtil.appendPlaceholders(query, list.size());
        query.append(")");
        String sb = query.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        UpdateBillCodeAndRate updateBillCodeAndRate = new UpdateBillCodeAndRate(sb, str, str2, bool, bool2, list);
        Object runInTransactionSuspending = androidx.room.util.DBUtil.performSuspending(this.database, false, true, updateBillCodeAndRate, baseContinuation);
        // The suspended marker must travel back to the caller unchanged; any completed outcome is
        // reported as Unit.
        if (runInTransactionSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runInTransactionSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object insertBills(Bill[] billArr, ContinuationImpl baseContinuation) {
        Lazy lazy = BillHolder.billDao;
        // Copied for the same reason as in deleteByIds before the array is captured by the
        // reconciling block.
        Bill[] bills = Arrays.copyOf(billArr, billArr.length);
        BillIdReconciler billIdReconciler = new BillIdReconciler(bills, null);
        return BuildersKt.withContext(Dispatchers.getIO(), billIdReconciler, baseContinuation);
    }
}
