/*
 * Static access to the periodic record table through a DAO taken from databaseLazy on each call.
 * It can save a batch, load records by the current time and delete one record by id. Each call
 * hands an action object and the DAO's database to the same helper and returns what that helper
 * returns; delete instead returns the suspension marker or Unit.
 */
package app.sync;

import app.bill.InsertRecordsAction;
import app.bill.PeriodicRecordDao;
import app.core.SessionHolder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.PeriodicRecord;
import app.support.LazyFactory;
import app.ui.RoomQueryAction;
import java.util.Arrays;

public final class PeriodicRecordStore {
    public static final PeriodicRecordStore INSTANCE = new PeriodicRecordStore();
    public static final SessionHolder databaseLazy = LazyFactory.create(new SeedDataSupplier(15));

    public static Object saveRecords(PeriodicRecord[] recordArr, ContinuationImpl continuation) {
        PeriodicRecordDao dao = getDatabase();
        // Copied so later changes to the caller's array do not reach the insert.
        PeriodicRecord[] records = Arrays.copyOf(recordArr, recordArr.length);
        InsertRecordsAction action = new InsertRecordsAction(dao, records, 0);
        // The helper's outcome, possibly the suspension marker, is returned unchanged.
        return com.bumptech.glide.c_2.o(dao.database, continuation, action, false, true);
    }

    public static PeriodicRecordDao getDatabase() {
        return (PeriodicRecordDao) databaseLazy.getValue();
    }

    public static Object loadDueRecords(PeriodicRecordStore store, SuspendLambda continuation) {
        // The time is read once here, so the query uses the moment of the call, not of execution.
        long jCurrentTimeMillis = System.currentTimeMillis();
        PeriodicRecordDao dao = getDatabase();
        RoomQueryAction roomQueryAction = new RoomQueryAction(jCurrentTimeMillis, 15);
        return com.bumptech.glide.c_2.o(dao.database, continuation, roomQueryAction, true, false);
    }

    public static Object deleteRecord(long recordId, SuspendLambda continuation) {
        Unit unitValue = Unit.INSTANCE;
        PeriodicRecordDao dao = getDatabase();
        RoomQueryAction roomQueryAction = new RoomQueryAction(recordId, 11);
        Object outcome = com.bumptech.glide.c_2.o(dao.database, continuation, roomQueryAction, false, true);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any finished outcome becomes Unit; only the suspension marker passes through.
        if (outcome != coroutineSingletons) {
            outcome = unitValue;
        }
        if (outcome == coroutineSingletons) {
            return outcome;
        }
        return unitValue;
    }
}
