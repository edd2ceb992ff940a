/*
 * Reads the bill account id cache preference, defaulting to 1.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun loadBillAccountIdCache(): Any? {
    return DataStoreKt.readLong(DataStoreKt.dataStore, "key_new_bill_account_id_cache", 1L)
}
