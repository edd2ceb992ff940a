/*
 * Reads one PrefsStore boolean key, passing true as its default.
 */
package app.sync2

import app.budget.PrefsStore

class TreasureShowMoneyReader {
    suspend fun read() = PrefsStore.getBoolean(PrefsStore.dataStore, "key_treasure_show_money", true)
}
