/*
 * Deletes Installment rows by id in one SQL statement run against the DAO's database, returning
 * either the suspension marker or Unit.
 */
package app.sync;

import app.bill.DeleteQueryAction;
import app.bill.ExpenseDao;
import app.core.SessionHolder;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sql.QueryStrings;
import app.support.LazyFactory;
import java.util.Arrays;

public final class InstallmentRepository {
    public static final InstallmentRepository INSTANCE = new InstallmentRepository();
    public static final SessionHolder databaseLazy = LazyFactory.create(new SeedDataSupplier(10));

    public static Object deleteInstallments(long[] ids, SuspendLambda continuation) {
        ExpenseDao dao = (ExpenseDao) databaseLazy.getValue();
        // Copied so the array handed to the query does not change if the caller later edits its
        // own.
        long[] idsCopy = Arrays.copyOf(ids, ids.length);
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM Installment WHERE id IN (");
        // Placeholders for idsCopy.length values go inside the parentheses; the ids themselves are
        // passed alongside the SQL to DeleteQueryAction, not written into the string.
        QueryStrings.appendPlaceholders(idsCopy.length, builder);
        String sql = builder.append(")").toString();
        DeleteQueryAction action = new DeleteQueryAction(sql, idsCopy, 2);
        Object outcome = com.bumptech.glide.c_2.o(dao.database, continuation, action, false, true);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // Any non-suspended outcome is replaced by Unit, so callers get only the marker or Unit.
        if (outcome != coroutineSingletons) {
            outcome = unitValue;
        }
        if (outcome == coroutineSingletons) {
            return outcome;
        }
        return unitValue;
    }
}
