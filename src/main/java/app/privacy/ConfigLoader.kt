/*
 * Reads the stored sign-in record once and parses it. The network request interceptor becomes
 * SignedInRequests for that record, or null when parsing yields nothing.
 */
package app.privacy

import app.backup.getDataStore
import app.backup.stringFlow
import app.sync2.SignInState
import app.sync2.SignedInRequests
import kotlinx.coroutines.flow.first

class ConfigLoader {
    suspend fun load() {
        val userInfo = SignInState.parse(getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63").first())
        com.drake.net.NetConfig.requestInterceptor = userInfo?.let { SignedInRequests(it) }
    }
}
