/*
 * Returns an id for the device. It uses the signed-in user's uid if one is stored, else the id
 * cached in AppBootstrap.uid. Failing both, it uses an id read through UidReader, or generates a
 * random UUID and writes it with UidWriter. Only the last two paths fill the cache.
 */
package app.privacy

import kotlinx.coroutines.flow.map
import app.backup.getDataStore
import app.backup.stringFlow
import com.blankj.utilcode.util.GsonUtils
import app.data.net.UserInfo
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class DeviceIdProvider {
    suspend fun provide(): String {
        val userInfo = getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63").map { runCatching { GsonUtils.fromJson(it, UserInfo::class.java) }.getOrNull() }.first()
        // A missing or unparsable record, or a null uid, gives the empty string, which falls
        // through to the cached id.
        val uidValue = userInfo?.uid?.toString() ?: ""
        if (uidValue.length != 0) {
            return uidValue
        }
        val cachedUid = AppBootstrap.uid
        if (cachedUid != null) return cachedUid
        // runBlocking blocks the calling thread until the read finishes, even though provide()
        // itself suspends.
        var storedUid: CharSequence = runBlocking(EmptyCoroutineContext) { UidReader().run() }
        if (storedUid.length == 0) {
            // No stored id yet: generate one and persist it
            val generated = UUID.randomUUID().toString()
            storedUid = generated
            runBlocking { UidWriter(generated).run() }
        }
        val string = storedUid as String
        AppBootstrap.uid = string
        return string
    }
}
