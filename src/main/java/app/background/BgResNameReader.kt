package app.background

import app.budget.PrefsStore as DataStoreKt
private class BgResNameReader {

    suspend operator fun invoke(): String {
        // Falls back to "bg" when no resource name has been stored.
        return DataStoreKt.readString(DataStoreKt.dataStore, "key_global_bg_res_name", "bg")
    }
}
