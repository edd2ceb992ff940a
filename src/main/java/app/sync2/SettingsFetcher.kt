/*
 * Returns the first value that the preferences store emits for a fixed key.
 */
package app.sync2

import app.budget.PrefsStore
import kotlinx.coroutines.flow.first

suspend fun fetchSettings(): Any? = PrefsStore.fetchValue(PrefsStore.dataStore, "7d90d4270051f2d93176676a1db7d804", 0).first()
