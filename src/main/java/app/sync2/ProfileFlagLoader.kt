/*
 * Reads a boolean preference that defaults to true when unset.
 */
package app.sync2

import util.dataStore
import util.readBoolean

class ProfileFlagLoader
{

    suspend operator fun  invoke(): Boolean
    {
        return dataStore
        .readBoolean("key_treasure_show_money", true)
    }
}
