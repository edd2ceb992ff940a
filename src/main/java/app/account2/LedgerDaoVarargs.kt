package app.account2

import app.account.Account2
import app.account.AccountFolder
import app.bill.db.LedgerDatabaseDao

// The DAO is Java, where a suspend method cannot take varargs before its Continuation; these give
// the repository its vararg calls and hand the array to the DAO method.

suspend fun LedgerDatabaseDao.saveAccounts(vararg accounts: Account2) {
    saveAccounts(arrayOf(*accounts))
}

suspend fun LedgerDatabaseDao.saveAllGroups(vararg groups: AccountFolder): LongArray {
    return saveAllGroups(arrayOf(*groups))
}
