package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readMoneyColorType(): Boolean {
    // false is the fallback when no value has been stored.
    return DataStoreKt.readBoolean(DataStoreKt.dataStore, "key_money_num_color_type", false)
}

/**
 * The read above as the block that Java callers hand to runBlocking
 * (`new ReadMoneyColorType(2, null)`); true when income and expense swap their colours.
 */
class ReadMoneyColorType(kind: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = readMoneyColorType()
}
