package app.privacy

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.launch.MainActivity

/**
 * The start's shared state, reached as MainApplication.routerHub and MainActivity.router: the
 * application context, the dialog and device id that the start code caches, and the intents that
 * open the main screen.
 */
object AppBootstrap {
    /** Set by MainApplication.onCreate, before any activity, service or worker runs. */
    @JvmField
    var application: Application? = null

    /** The optional extension of the start; callers skip what it offers while it is null. */
    @JvmField
    var cachedInstance: AppBootstrap? = null

    /** The dialog that ProgressDialogController builds and dismisses. */
    @JvmField
    var dialog: Dialog? = null

    /** The device id once DeviceIdProvider has read or made it. */
    @JvmField
    var uid: String? = null

    @JvmStatic
    fun getAppContext(): Context =
        application ?: throw IllegalStateException("MainApplication has not been created")

    /** An intent for the main screen; [block] adds the extras and flags of its caller. */
    @JvmStatic
    fun createTargetIntent(context: Context, extras: Bundle?, block: ((Intent) -> Unit)?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        if (extras != null) {
            intent.putExtras(extras)
        }
        block?.invoke(intent)
        return intent
    }

    /** Opens the main screen from [context] with the intent that [block] completes. */
    @JvmStatic
    fun launchAppTask(context: Context, block: ((Intent) -> Unit)?) {
        context.startActivity(createTargetIntent(context, null, block))
    }
}
