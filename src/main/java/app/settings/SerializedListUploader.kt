package app.settings

import app.backup.dataStore
import app.backup.putString
import app.data.getJson
import kotlinx.serialization.encodeToString

class SerializedListUploader(private val items: List<String>?) {
    suspend fun upload() {
        // A null list is encoded as JSON too and is not skipped.
        putString(
            dataStore,
            "1c6fd6ed90dc3e8b589df61bacc62568",
            getJson().encodeToString(items)
        )
    }
}
