/*
 * Signs the user in from the given source. It fetches user info over the network, decodes the JSON
 * into a UserInfo and, if a local avatar file exists, points the avatar at it. The user is then
 * saved as signed in, and SignedInRequests becomes the global request interceptor. Finally the
 * sign-in is reported to analytics with the user's uid.
 */
package app.sync2

import android.os.SystemClock
import app.background.AppUtils
import app.data.net.UserInfo
import app.avatar.getAvatarFile
import app.text.Validator
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ProfileSignIn(private val source: String) {
    suspend fun signIn(scope: CoroutineScope) {
        app.net.ApiHost.apply()
        val path = AppUtils.decodeString("L3VzZXIvd2VjaGF0L3VzZXJfaW5mbw")
        val requestBlock = Validator(source, 5)
        val deferred = (
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FetchUserInfo(path, requestBlock).fetch(this)
            }
        )
        val json = AppUtils.json()
        val rawData = deferred.await()
        @Suppress("UNCHECKED_CAST")
        var userInfo = json.decodeFromString(app.data.net.UserInfoSerializer.INSTANCE as kotlinx.serialization.KSerializer<UserInfo>, rawData)

        val avatarFile = userInfo.getAvatarFile()
        if (avatarFile.exists()) {
            // When the avatar file exists, the copy stores its file Uri along with the current
            // elapsedRealtime value.
            userInfo = UserInfo.`copy$default`(
                userInfo,
                0,
                null,
                android.net.Uri.fromFile(avatarFile).toString(),
                SystemClock.elapsedRealtime(),
                111
            )
        }

        SignInState.save(userInfo)
        // Installing the interceptor after the save means later requests, which pass through
        // NetConfig.requestInterceptor, are built by SignedInRequests for this user.
        com.drake.net.NetConfig.requestInterceptor = SignedInRequests(userInfo)
        MobclickAgent.onProfileSignIn(userInfo.uid.toString())
    }
}
