/*
 * Reads a set of strings from the data store, which is empty when the key is unset.
 */
package app.sync2

import util.dataStore
import util.readStringSet

class PresetBudgetLoader
{
    suspend operator fun  invoke(): Set<String>
    {
        return dataStore
        .readStringSet("key_bill_import_keys", setOf())
    }
}
