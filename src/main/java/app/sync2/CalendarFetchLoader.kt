/*
 * Reads a boolean preference, which is true when the key is unset.
 */
package app.sync2

import util.dataStore
import util.readBoolean

class CalendarFetchLoader
{
    suspend operator fun  invoke(): Boolean
    {
        return dataStore.readBoolean("key_perset_205", true)
    }

}
