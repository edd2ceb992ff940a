/*
 * Builds one data-access object over a shared AppDatabase_Impl, with the type chosen by a fixed
 * index, behind Kotlin's no-argument Function0. Each invoke() call constructs a fresh instance,
 * and nothing is cached here.
 */
package app.db.schema;

import app.binding.AppDatabase_Impl;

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
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    // Selects which DAO implementation invoke() creates
    public final int index;

    public final AppDatabase_Impl database;

    /**
     * The index is fixed at construction, so a given factory always yields the same DAO type.
     */
    public DaoFactory(AppDatabase_Impl db, int i) {
        index = i;
        database = db;
    }

    @Override
    public final Object invoke() {
        AppDatabase_Impl db = database;
        // Indexes 0 through 9 map to their own classes. Any other value, including 10 or a
        // negative, falls to the default and yields a BillTagDao.
        switch (index) {
            case 0:
                return new LedgerDao(db);
            case 1:
                return new LedgerStore(db);
            case 2:
                return new BillQueryDao(db);
            case 3:
                return new BillDao(db);
            case 4:
                return new TaskRepositoryDao(db);
            case 5:
                return new LedgerDatabaseDao(db);
            case 6:
                return new BillCategoryDao(db);
            case 7:
                return new BillSyncDao(db);
            case 8:
                return new RecurringTaskDao(db);
            case 9:
                return new TaskOperationsDao(db);
            default:
                return new BillTagDao(db);
        }
    }
}
