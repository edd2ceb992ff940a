/*
 * Stores the given account id under the same key that AccountIdCacheReader2 reads.
 */
package app.sync2

import prefs.Prefs

class AccountIdCacheWriter(
    private val accountId: Long
) {
    suspend fun run(): Any {
        return Prefs.putLong(
            Prefs.dataStore,
            "key_new_bill_account_id_cache",
            accountId
        )
    }
}
