/*
 * Reads the first emitted value of an integer preference, defaulting to 0.
 */
package app.sync2

import app.budget.PrefsStore as DataStoreKt
import kotlinx.coroutines.flow.first

suspend fun loadRemoteConfig(): Any? {
    return DataStoreKt.intFlow(DataStoreKt.getDataStore(), "7d90d4270051f2d93176676a1db7d804", 0).first()
}
