package app.launch

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.R
import app.privacy.AppBootstrap
import app.privacy.AppLock

/**
 * The Application named in the manifest. It publishes the application context through
 * [AppBootstrap] before anything else runs; WorkManager takes its configuration from here, so it
 * starts on first use without a manifest provider.
 */
open class MainApplication : Application(), Configuration.Provider {
    companion object {
        @JvmField
        val routerHub: AppBootstrap = AppBootstrap

        @JvmStatic
        val context: Context
            get() = AppBootstrap.getAppContext()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // The manifest's application theme, as a device gives it to the application context (its
        // theme attributes colour texts drawn through AppContext, e.g. the assets tab's sums).
        setTheme(R.style.AppTheme)
        AppBootstrap.application = this
        // This build has the app's own online services (the API named by the settings): the start's
        // extension (auto-record rules on resume, client log upload, the auto-record entry) and the
        // update check are present.
        AppBootstrap.cachedInstance = AppBootstrap
        app.sync.PayManager.instance = app.sync.PayManager.INSTANCE
        startJobs()
        AppLock.install(this)
    }
}
