package app.sync2

import app.budget.PrefsStore as DataStoreKt
suspend fun readMoneyColorType(): Boolean {
    // false is the fallback when no value has been stored.
    return DataStoreKt.readBoolean(DataStoreKt.getDataStore(), "key_money_num_color_type", false)
}
