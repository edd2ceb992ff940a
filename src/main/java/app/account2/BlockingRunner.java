/*
 * Runs database work through CompatHelpers.runQuery against the database of one lazily created
 * RecurringTaskDao, which both methods share. runTimed wraps a suspend block with a SaveMoneyQuery
 * stamped with the current time. runBatch passes a copy of the given schedules to a
 * RecurringTaskTransaction.
 */
package app.account2;

import app.account.RecurringSchedule;
import app.bill.db.RecurringTaskDao;
import app.bill.db.RecurringTaskTransaction;
import app.bind.CompatHelpers;
import app.ui2.SaveMoneyQuery;
import app.util2.LedgerUtils;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Arrays;

public final class BlockingRunner {

    /**
     * The Lazy is resolved on the first getClient call and reused after that.
     */
    public static final Lazy client$delegate = LedgerUtils.newLazyValue(new SessionRequest(12));

    public static final BlockingRunner instance = new BlockingRunner();

    public static RecurringTaskDao getClient() {
        return (RecurringTaskDao) client$delegate.getValue();
    }

    public static Object runTimed(BlockingRunner runner, SuspendLambda block) {
        long currentTimeMillis = System.currentTimeMillis();
        RecurringTaskDao client = getClient();
        SaveMoneyQuery query = new SaveMoneyQuery(currentTimeMillis, 15);
        return CompatHelpers.runQuery(client.database, block, query, true, false);
    }

    public static Object runBatch(RecurringSchedule[] balances, ContinuationImpl callback) {
        RecurringTaskDao client = getClient();
        // The array is copied, so a caller that later changes slots of balances does not affect
        // the transaction.
        RecurringSchedule[] balances2 = Arrays.copyOf(balances, balances.length);
        RecurringTaskTransaction transaction = new RecurringTaskTransaction(client, balances2, 0);
        return CompatHelpers.runQuery(client.database, callback, transaction, false, true);
    }
}
