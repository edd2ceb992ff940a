/*
 * Reads the stored preset flag from preferences, passing false as the default.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readPresetFlag(): Boolean {
    return DataStoreKt.readBoolean(DataStoreKt.getDataStore(), "key_perset_201", false)
}
