/*
 * Serializes a nullable string list to JSON and stores it under a fixed key. Because the class is
 * itself a suspend function of a CoroutineScope, it can be passed directly as a coroutine block.
 */
package app.settings

import app.backup.dataStore
import app.backup.putString
import app.background.AppUtils.getJson
import kotlinx.serialization.encodeToString
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SerializedListUploader(private val items: List<String>?) : suspend (CoroutineScope) -> Unit {
    /** The list savers' start (launched on the default dispatcher). */
    constructor(items: List<String>?, continuation: Continuation<*>?) : this(items)

    override suspend fun invoke(scope: CoroutineScope) = upload()

    suspend fun upload() {
        // A null list is stored as the JSON text null.
        dataStore.putString(
            "1c6fd6ed90dc3e8b589df61bacc62568",
            getJson().encodeToString(items)
        )
    }
}
