package app.binding;

import androidx.room.RoomDatabase;
import app.bill.db.BillCategoryDao;
import app.bill.db.BillDao;
import app.bill.db.BillQueryDao;
import app.bill.db.BillSyncDao;
import app.bill.db.BillTagDao;
import app.bill.db.LedgerDao;
import app.bill.db.LedgerDatabaseDao;
import app.bill.db.LedgerStore;
import app.bill.db.RecurringTaskDao;
import app.bill.db.TaskOperationsDao;
import app.bill.db.TaskRepositoryDao;
import app.database.DatabaseProvider;
import app.privacy.AppBootstrap;

/**
 * The app's Room database (schema version 19, see AppDatabaseSchema). Room finds the
 * implementation, AppDatabase_Impl, next to this class; one DAO per accessor.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final DatabaseProvider provider = new DatabaseProvider();

    /** The shared instance, opened on first use with the application context. */
    public static AppDatabase getInstance() {
        return provider.getInstance(AppBootstrap.getAppContext());
    }

    /** Ledger rows. */
    public abstract LedgerDao ledgerDao();

    /** Rebate rows. */
    public abstract LedgerStore budgetDao();

    /** Bill reads by category, with tags. */
    public abstract BillQueryDao categoryDao();

    /** Bill rows. */
    public abstract BillDao billDao();

    /** Tag rows and bill-tag links. */
    public abstract TaskRepositoryDao tagDao();

    /** Account and AccountGroup rows. */
    public abstract LedgerDatabaseDao accountDao();

    /** ExchangeRateV2 rows. */
    public abstract BillCategoryDao rateDao();

    /** Card rows. */
    public abstract BillSyncDao syncDao();

    /** RecurringTask rows. */
    public abstract RecurringTaskDao taskDao();

    /** SaveMoney and SaveMoneyBill rows. */
    public abstract TaskOperationsDao saveMoneyBillDao();

    /** Installment rows. */
    public abstract BillTagDao installmentDao();
}
