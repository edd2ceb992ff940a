package app.background

import app.budget.PrefsStore as DataStoreKt
private class BgResNameWriter(
    private val resName: String,
) {

    /**
     * Writes the key that BgResNameReader reads; the store call's result is ignored.
     */
    suspend operator fun invoke() {
        DataStoreKt.putString(DataStoreKt.dataStore, "key_global_bg_res_name", resName)
    }
}
