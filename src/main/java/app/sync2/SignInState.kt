package app.sync2

import app.backup.dataStore
import app.backup.getDataStore
import app.backup.remove
import app.backup.putString
import app.backup.readString

/**
 * The signed-in state: the user's profile as the sign-in stored it (UserInfo JSON under the key the
 * app's readers use). Setting it inactive, as after the account's deletion, drops the stored user,
 * so the app is signed out.
 */
object SignInState {
    const val KEY_USER_INFO = "59a0001ef0d2f08f4ade2123f2290b63"

    /** The user in a stored [json] (null when it is empty, unreadable or names no user). */
    fun parse(json: String?): app.data.net.UserInfo? =
        runCatching { com.blankj.utilcode.util.GsonUtils.fromJson(json, app.data.net.UserInfo::class.java) }.getOrNull()?.takeIf { it.uid > 0L }

    /** The signed-in user, null while no one is signed in. */
    suspend fun read(): app.data.net.UserInfo? = parse(getDataStore().readString(KEY_USER_INFO, ""))

    /** Stores [user] as the signed-in user (as the profile page and the sign-in read it back). */
    suspend fun save(user: app.data.net.UserInfo) {
        getDataStore().putString(KEY_USER_INFO, com.blankj.utilcode.util.GsonUtils.toJson(user))
    }

    suspend fun setActive(active: Boolean) {
        if (!active) {
            getDataStore().remove(KEY_USER_INFO)
        }
    }
}
