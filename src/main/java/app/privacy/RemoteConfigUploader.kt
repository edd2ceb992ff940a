/*
 * Reads the stored user record once and returns if it is absent. Otherwise it uploads a copy with
 * status 200 through SettingsViewModel5's default factory.
 */
package app.privacy

import F6.I_2
import app.backup.getDataStore
import app.backup.stringFlow
import app.data.net.UserInfo
import app.sync2.SettingsViewModel5
import kotlinx.coroutines.flow.first

class RemoteConfigUploader {
    suspend fun upload() {
        val userInfo = I_2(getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63"), 10).first() as UserInfo? ?: return
        SettingsViewModel5.defaultFactory.uploadRecord(userInfo.copy(status = 200), true)
    }
}
