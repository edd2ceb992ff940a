package app.sync2

import prefs.Prefs

class BillTypeCacheReader {
    suspend fun run(): Any {
        // Returns Int.MAX_VALUE when no bill type is stored under this key.
        return Prefs.getInt(
            Prefs.dataStore,
            "key_select_bill_type_cache",
            Int.MAX_VALUE
        )
    }
}
