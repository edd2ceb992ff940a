package app.net

import app.backup.dataStore
import app.backup.readString
import com.drake.net.NetConfig
import com.drake.net.request.BaseRequest

/**
 * Where the app's network calls go. The API's requests name only a path ("/config/anb",
 * "/log/rul", "/user/..."), which drake Net puts after [NetConfig.host]; the setting
 * [KEY_API_HOST] replaces that base (an address such as "http://127.0.0.1:8080"). Without the
 * setting the base stays the one the code gave NetConfig. The update check asks a whole address of
 * its own; the setting [KEY_UPDATE_URL] replaces it, and without it the code's own address stays.
 */
object ApiHost {
    const val KEY_API_HOST = "key_api_host"
    const val KEY_UPDATE_URL = "key_update_url"

    /** The base the code itself set, kept before the setting first replaced it. */
    private var codeHost: String? = null

    /** Points drake Net's base at the setting's address (or back at the code's own base). */
    @JvmStatic
    suspend fun apply() {
        val own = codeHost ?: NetConfig.host.also { codeHost = it }
        NetConfig.host = dataStore.readString(KEY_API_HOST, own).ifEmpty { own }.trimEnd('/')
    }

    /** The update check's request goes to the setting's address when one is set. */
    @JvmStatic
    suspend fun applyUpdateUrl(request: BaseRequest) {
        val url = dataStore.readString(KEY_UPDATE_URL, "")
        if (url.isNotEmpty()) request.setUrl(url)
    }
}
