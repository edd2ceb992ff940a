package app.sync2

import android.os.SystemClock
import app.background.AppUtils
import app.data.net.UserInfo
import app.file.FileDigest
import app.bitmap.FileLocator
import app.text.Validator
import app.usage.UsageSync
import app.user.UserManager
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ProfileSignIn(private val source: String) {
    suspend fun signIn(scope: CoroutineScope) {
        val path = AppUtils.decodeString("L3VzZXIvd2VjaGF0L3VzZXJfaW5mbw")
        val requestBlock = Validator(source, 5)
        val deferred = (
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FetchUserInfo(path, requestBlock).fetch(this)
            }
        )
        val json = AppUtils.json()
        val rawData = deferred.await()
        var userInfo = json.decodeFromString(UserInfo.serializer(), rawData)

        val avatarFile = FileLocator.getAvatarFile(userInfo)
        // The stored copy carries the local avatar's digest and an elapsed-realtime stamp only if
        // the file exists.
        if (avatarFile.exists()) {
            userInfo = UserInfo.copy(
                userInfo,
                0,
                null,
                FileDigest.of(avatarFile).toString(),
                SystemClock.elapsedRealtime(),
                111
            )
        }

        // The user is opened and stored before the sync and analytics calls run.
        UserSession.userStore.openUser(userInfo, true)
        com.drake.net.NetConfig.requestInterceptor = i5.b_2(2, userInfo)
        UsageSync.syncUser(userInfo)
        MobclickAgent.onProfileSignIn(UserManager.getUid())
    }
}
