package app.privacy

import app.settings.IntResultReader
import app.settings.SettingsIntFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pieces RunTasksCoroutine runs the start's data migrations with. The stored data version is
 * the settings-store int that SettingsIntFetcher reads and IntResultReader writes (0 until a
 * migration has run; the U copy's start stores its step versions through the same writer).
 */

/** Reads the stored data version, as a block that callers run (runBlocking). */
class VersionReader @JvmOverloads constructor(
    kind: Int = 2,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = SettingsIntFetcher().fetch()
}

/** Stores [version] as the data version once its migration has run (also when it failed). */
class MigrateVersionLoader @JvmOverloads constructor(
    private val version: Int,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        IntResultReader(version).read()
    }
}

/** One migration: the data version [id] it brings the data to, and its [task]. */
class BounsDicSerializer(
    @JvmField val id: Int,
    @JvmField val task: suspend () -> Unit,
)
