package app.privacy

import F6.I_2
import app.backup.getDataStore
import app.backup.stringFlow
import app.core.TaggedDelegate
import app.data.net.UserInfo
import app.util4.Globals
import kotlinx.coroutines.flow.first

class ConfigLoader {
    suspend fun load() {
        // The stored user info may be null; the delegate is set either way.
        val userInfo = I_2(getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63"), 10).first() as UserInfo?
        Globals.userInfoDelegate = TaggedDelegate(2, userInfo)
    }
}
