package app.background

import app.budget.PrefsStore as DataStoreKt
class BgResNameWriter(
    private val resName: String,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** As the job that OptionPickerDialog.saveName launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Writes the key that BgResNameReader reads; the store call's result is ignored.
     */
    suspend operator fun invoke() {
        DataStoreKt.putString(DataStoreKt.dataStore, "key_global_bg_res_name", resName)
    }
}
