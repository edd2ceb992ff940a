package app.launch

import app.backup.dataStore
import app.backup.putString
import app.net.ApiHost
import app.privacy.AppBootstrap
import kotlinx.coroutines.runBlocking

/**
 * The application Robolectric creates in place of MainApplication (it takes "Test" + the manifest's
 * class name): before the start runs, the API base and the update address point at a closed port
 * on this machine, so no test reaches the code's own servers. Tests that use the API stand-in set
 * both settings to its address themselves.
 */
class TestMainApplication : MainApplication() {
    override fun onCreate() {
        AppBootstrap.application = this
        runBlocking {
            dataStore.putString(ApiHost.KEY_API_HOST, "http://127.0.0.1:9")
            dataStore.putString(ApiHost.KEY_UPDATE_URL, "http://127.0.0.1:9/update")
        }
        super.onCreate()
    }
}
