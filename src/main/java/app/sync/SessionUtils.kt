package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Reads of the backup settings for callers outside a coroutine. */
object SessionUtils {
    /** Whether the daily auto-backup is on (the flag fetchRemoteFlag stores); blocks on the IO dispatcher. */
    @JvmStatic
    fun isAvailableBlocking(): Boolean = runBlocking(Dispatchers.IO) { fetchRemoteConfig() }
}
