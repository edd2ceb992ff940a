/*
 * Sends a single API request and returns whether its response was successful, wrapping any thrown
 * exception in the Result.
 */
package app.sync2

import app.net.BillApi
import app.util4.AppHelpers
import app.calendar.util.ViewUtils

import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

class SettingsRequestTask {

    suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        val result = runCatching {
            BillApi.newRequest(AppHelpers.decode("L3VzZXIvZGVsZXRl"))
                .execute<Response>()
                .isSuccessful
        }
        // Runs only when no exception occurred and the response was successful.
        result.onSuccess {
            // A true result also turns the cache config off.
            if (it) SettingsViewModel4.CACHE_CONFIG.setEnabled(false)
        }
        // An unsuccessful response that throws nothing shows no toast and returns success(false).
        if (result.exceptionOrNull() != null) {
            ViewUtils.showToastRes(2131887069, 0)
        }
        return result
    }
}
