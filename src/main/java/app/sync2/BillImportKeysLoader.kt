/*
 * Reads the list stored under key_bill_import_keys through PreferenceStore.value8, passing an
 * empty list as the default.
 */
package app.sync2

import app.budget.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class BillImportKeysLoader {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val value1 = PreferenceStore.value8(PreferenceStore.dataStore, "key_bill_import_keys", listOf<String>())
        return value1
    }
}
