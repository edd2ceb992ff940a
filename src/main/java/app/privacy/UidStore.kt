package app.privacy

import app.backup.getDataStore
import app.backup.putString
import app.backup.readString

/** The settings-store key of the device id that DeviceIdProvider makes once and reuses. */
internal const val KEY_DEVICE_UID = "key_device_uid"

/** Reads the stored device id ("" while none was made). */
class UidReader {
    suspend fun run(): String = getDataStore().readString(KEY_DEVICE_UID, "")
}

/** Stores [uid] as the device id. */
class UidWriter(private val uid: String) {
    suspend fun run() {
        getDataStore().putString(KEY_DEVICE_UID, uid)
    }
}
