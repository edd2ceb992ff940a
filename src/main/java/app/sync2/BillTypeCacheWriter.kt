/*
 * Stores the chosen bill type id under the key BillTypeCacheReader reads.
 */
package app.sync2

import prefs.Prefs

class BillTypeCacheWriter(
    private val typeId: Int
) {
    suspend fun run(): Any {
        return Prefs.putInt(
            Prefs.dataStore,
            "key_select_bill_type_cache",
            typeId
        )
    }
}
