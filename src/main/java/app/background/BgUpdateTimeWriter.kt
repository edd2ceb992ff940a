package app.background

import app.budget.PrefsStore as DataStoreKt
class BgUpdateTimeWriter(
    private val updateTime: Long,
) {

    /**
     * Passes the store's Result back so callers can check whether the write succeeded.
     */
    suspend operator fun invoke(): Result<*> = DataStoreKt.putLong(DataStoreKt.dataStore, "key_custom_global_bg_update_time", updateTime)
}
