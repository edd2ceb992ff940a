/*
 * Reads the cached account id from Prefs, returning 1 when the key is unset.
 */
package app.sync2

import prefs.Prefs

class AccountIdCacheReader2 {
    suspend fun run(): Any {
        return Prefs.getLong(
            Prefs.dataStore,
            "key_new_bill_account_id_cache",
            1L
        )
    }
}
