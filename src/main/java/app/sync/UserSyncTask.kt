package app.sync

import app.backup.getDataStore
import app.backup.putInt
import app.background.AppUtils
import app.data.net.UserInfo
import app.sync2.SignInState
import app.sync2.SignedInRequests
import com.drake.net.Net
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The user sync (the VIP page's "Restore purchase" and its page load): the signed-in user's
 * profile, VIP level included, asked again from the app's API with the user's token. The answer
 * becomes the stored user (as the sign-in stores it) and its level the stored VIP level that the
 * app's VIP checks and the VIP page read; then [onSynced] runs on the caller's thread. Without a
 * stored user nothing is asked. A refused or failed request (the stand-in server refuses it) keeps
 * what is stored and skips [onSynced]. The completion argument is the one the caller passes when it
 * builds the task (always null there); the launch supplies its own.
 */
class UserSyncTask(
    private val onSynced: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val synced = try {
            withContext(Dispatchers.IO) { sync() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        if (synced) onSynced?.invoke()
    }

    /** True when the API answered the user and the answer is stored. */
    private suspend fun sync(): Boolean {
        val user = SignInState.read() ?: return false
        app.net.ApiHost.apply()
        val request = Net.get(USER_INFO_PATH)
        SignedInRequests(user).interceptor(request)
        val body = request.execute<String>()
        @Suppress("UNCHECKED_CAST")
        val answer = AppUtils.json().decodeFromString(
            app.data.net.UserInfoSerializer.INSTANCE as kotlinx.serialization.KSerializer<UserInfo>, body)
        if (answer.uid != user.uid) return false
        // The answer may leave out the token and the local avatar: the stored ones stay.
        val token = (answer.token as String?).takeUnless { it.isNullOrEmpty() } ?: user.token ?: ""
        val avatar = (answer.avatarUrl as String?).takeUnless { it.isNullOrEmpty() } ?: user.avatarUrl ?: ""
        val fresh = UserInfo(answer.uid, answer.catType, token, answer.nickname ?: "", avatar,
            answer.wxUnionId ?: "", answer.webdavESet ?: user.webdavESet, answer.updateTime)
        SignInState.save(fresh)
        getDataStore().putInt(KEY_VIP_LEVEL, fresh.catType)
        return true
    }

    companion object {
        private const val KEY_VIP_LEVEL = "7d90d4270051f2d93176676a1db7d804"

        /** The signed-in user's own profile on the app's API (its /user/ paths; the token header names the user). */
        const val USER_INFO_PATH = "/user/info"
    }
}
