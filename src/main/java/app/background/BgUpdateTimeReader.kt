package app.background

import app.backup.readLong
class BgUpdateTimeReader {
    /** As a coroutine body for runBlocking (Background.imageId). */
    constructor(arity: Int, continuation: kotlin.coroutines.Continuation<*>?) : this()
    constructor()

    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Long = { invoke() }

    /**
     * Returns 0 when no update time has been stored.
     */
    suspend operator fun invoke(): Long {
        return app.backup.dataStore.readLong("key_custom_global_bg_update_time", 0L)
    }
}
