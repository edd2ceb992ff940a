package app.background

import app.backup.readString
class BgResNameReader {
    /** As a coroutine body for runBlocking (Background.currentImageName). */
    constructor(arity: Int, continuation: kotlin.coroutines.Continuation<*>?) : this()
    constructor()

    val block: suspend kotlinx.coroutines.CoroutineScope.() -> String = { invoke() }

    suspend operator fun invoke(): String {
        // Falls back to "bg" when no resource name has been stored.
        return app.backup.dataStore.readString("key_global_bg_res_name", "bg")
    }
}
