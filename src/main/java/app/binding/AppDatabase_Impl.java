package app.binding;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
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
import app.db.schema.AppDatabaseSchema;
import app.db.schema.DaoFactory;
import app.db.schema.DatabaseMigration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/**
 * Room's implementation of AppDatabase: the schema comes from AppDatabaseSchema, each DAO is
 * built once by DaoFactory (its index picks the DAO), and the schema steps 1 to 19 are the
 * DatabaseMigration variants.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String[] TABLES = {"Ledger", "Bill", "Tag", "Account", "BillTagCrossRef",
            "ExchangeRateV2", "ImagesPair", "Card", "RecurringTask", "AccountGroup", "SaveMoney",
            "SaveMoneyBill", "Installment", "Rebate"};

    private final Lazy ledgerDao = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy budgetDao = LazyKt.lazy(new DaoFactory(this, 1));
    private final Lazy categoryDao = LazyKt.lazy(new DaoFactory(this, 2));
    private final Lazy billDao = LazyKt.lazy(new DaoFactory(this, 3));
    private final Lazy tagDao = LazyKt.lazy(new DaoFactory(this, 4));
    private final Lazy accountDao = LazyKt.lazy(new DaoFactory(this, 5));
    private final Lazy rateDao = LazyKt.lazy(new DaoFactory(this, 6));
    private final Lazy syncDao = LazyKt.lazy(new DaoFactory(this, 7));
    private final Lazy taskDao = LazyKt.lazy(new DaoFactory(this, 8));
    private final Lazy saveMoneyBillDao = LazyKt.lazy(new DaoFactory(this, 9));
    private final Lazy installmentDao = LazyKt.lazy(new DaoFactory(this, 10));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseSchema(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    /** Called by the open delegate once foreign keys are on. */
    public void onDatabaseOpened(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }

    /**
     * Variant n of DatabaseMigration is the n-th step in name order (10_11, 11_12, ..., 18_19,
     * 1_2, ..., 9_10); the 6 to 7 step has its own constructor.
     */
    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        List<Migration> list = new ArrayList<>();
        list.add(new DatabaseMigration(10, 11, 0));
        list.add(new DatabaseMigration(11, 12, 1));
        list.add(new DatabaseMigration(12, 13, 2));
        list.add(new DatabaseMigration(13, 14, 3));
        list.add(new DatabaseMigration(14, 15, 4));
        list.add(new DatabaseMigration(15, 16, 5));
        list.add(new DatabaseMigration(16, 17, 6));
        list.add(new DatabaseMigration(17, 18, 7));
        list.add(new DatabaseMigration(18, 19, 8));
        list.add(new DatabaseMigration(1, 2, 9));
        list.add(new DatabaseMigration(2, 3, 10));
        list.add(new DatabaseMigration(3, 4, 11));
        list.add(new DatabaseMigration(4, 5, 12));
        list.add(new DatabaseMigration(5, 6, 13));
        list.add(new DatabaseMigration());
        list.add(new DatabaseMigration(7, 8, 15));
        list.add(new DatabaseMigration(8, 9, 16));
        list.add(new DatabaseMigration(9, 10, 17));
        return list;
    }

    @Override
    public LedgerDao ledgerDao() {
        return (LedgerDao) ledgerDao.getValue();
    }

    @Override
    public LedgerStore budgetDao() {
        return (LedgerStore) budgetDao.getValue();
    }

    @Override
    public BillQueryDao categoryDao() {
        return (BillQueryDao) categoryDao.getValue();
    }

    @Override
    public BillDao billDao() {
        return (BillDao) billDao.getValue();
    }

    @Override
    public TaskRepositoryDao tagDao() {
        return (TaskRepositoryDao) tagDao.getValue();
    }

    @Override
    public LedgerDatabaseDao accountDao() {
        return (LedgerDatabaseDao) accountDao.getValue();
    }

    @Override
    public BillCategoryDao rateDao() {
        return (BillCategoryDao) rateDao.getValue();
    }

    @Override
    public BillSyncDao syncDao() {
        return (BillSyncDao) syncDao.getValue();
    }

    @Override
    public RecurringTaskDao taskDao() {
        return (RecurringTaskDao) taskDao.getValue();
    }

    @Override
    public TaskOperationsDao saveMoneyBillDao() {
        return (TaskOperationsDao) saveMoneyBillDao.getValue();
    }

    @Override
    public BillTagDao installmentDao() {
        return (BillTagDao) installmentDao.getValue();
    }
}
