package app.sync2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LedgerCheckViewModel : ViewModel() {
    suspend fun checkFlag(): Boolean {
        val userId = withContext(Dispatchers.IO) {
            SettingsViewModel4.loadUserId()
        }
        // A missing user id yields false, and cache defaults are ensured before returning.
        val result = userId != null
        if (!result) {
            SettingsViewModel4.CACHE_CONFIG.ensureDefaults(true)
        }
        return result
    }
}
