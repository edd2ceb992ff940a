/*
 * Fetches the user profile for an account and decodes it. When an avatar file exists locally, it
 * swaps in that file's URI. It then records the user in the session stores and the repository and
 * reports the sign-in to analytics.
 */
package app.sync2

import android.os.SystemClock
import androidx.core.net.toUri
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.profileSignInJob(accountId: String) {
    val path = WechatJsonProvider.resolve("L3VzZXIvd2VjaGF0L3VzZXJfaW5mbw")
    val params = { accountId }
    // A fresh SupervisorJob detaches the fetch from this scope's job, so a failed fetch does not
    // cancel the scope and cancelling the scope does not stop the fetch.
    val deferred = async(Dispatchers.IO + SupervisorJob()) { WechatJsonProvider.fetch(path, params) }
    val response = DeferredResponse(deferred)
    val json = WechatJsonProvider.json()
    var user = json.decodeFromString(UserInfo.serializer(), response.await())

    // Point the profile at the locally cached avatar when there is one
    val avatarFile = getAvatarFile(user)
    if (avatarFile.exists()) {
        // elapsedRealtime counts from device boot, so this stamp is comparable only within one
        // boot.
        user = user.copy(avatar = avatarFile.toUri().toString(), avatarLastUpdated = SystemClock.elapsedRealtime())
    }

    UserSession.store.login(user, true)
    Session.login = LoginInfo(1, user)
    UserRepository.save(user)
    MobclickAgent.onProfileSignIn(UserManager.currentUserId())
}
