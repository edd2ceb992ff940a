package app.bill.db;

import androidx.sqlite.SQLiteConnection;
import app.account.Account2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The write transaction of LedgerDatabaseDao.saveAllInTransaction: upserts every given account
 * through the DAO's Account adapter pair (insert, or update when the row exists).
 */
public final class SaveAccountsBlock implements Function1<SQLiteConnection, Object> {
    private final LedgerDatabaseDao dao;
    private final Account2[] accounts;

    public SaveAccountsBlock(LedgerDatabaseDao dao, Account2[] accounts) {
        this.dao = dao;
        this.accounts = accounts;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        dao._adapter.upsert(connection, accounts);
        return Unit.INSTANCE;
    }
}
