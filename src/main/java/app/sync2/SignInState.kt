package app.sync2

import app.backup.dataStore
import app.backup.getDataStore
import app.backup.remove
import app.backup.putString

/**
 * The signed-in state: the user's profile as the sign-in stored it (UserInfo JSON under the key the
 * app's readers use). Setting it inactive, as after the account's deletion, drops the stored user,
 * so the app is signed out.
 */
object SignInState {
    private const val KEY_USER_INFO = "59a0001ef0d2f08f4ade2123f2290b63"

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
