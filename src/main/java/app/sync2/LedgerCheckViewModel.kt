package app.sync2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import app.backup.dataStore
import app.backup.stringFlow
import app.data.net.UserInfo
import com.blankj.utilcode.util.GsonUtils

class LedgerCheckViewModel : ViewModel() {
    suspend fun checkFlag(): Boolean {
        val userId = withContext(Dispatchers.IO) {
            loadUserId()
        }
        // A missing user id (no one signed in) yields false.
        val result = userId != null
        return result
    }

    /** The uid of the signed-in user, kept as JSON in the settings store; null when no one is. */
    private suspend fun loadUserId(): Long? {
        val json = dataStore.stringFlow("59a0001ef0d2f08f4ade2123f2290b63").firstOrNull()
        if (json.isNullOrEmpty()) return null
        return runCatching { GsonUtils.fromJson(json, UserInfo::class.java).uid }.getOrNull()

    }
}
