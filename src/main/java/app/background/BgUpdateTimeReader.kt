package app.background

import app.budget.PrefsStore as DataStoreKt
private class BgUpdateTimeReader {

    /**
     * Returns 0 when no update time has been stored.
     */
    suspend operator fun invoke(): Long {
        return DataStoreKt.readLong(DataStoreKt.dataStore, "key_custom_global_bg_update_time", 0L)
    }
}
