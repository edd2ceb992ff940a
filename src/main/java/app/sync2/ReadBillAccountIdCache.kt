/*
 * Writes fallback under the bill account id cache key and returns the store's Result.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readBillAccountIdCache(fallback: Long): Result<Any?> {
    return DataStoreKt.putLong(DataStoreKt.dataStore, "key_new_bill_account_id_cache", fallback)
}
