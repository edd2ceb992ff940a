package app.privacy

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.R
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.readBoolean
import app.launch.MainActivity
import androidx.lifecycle.lifecycleScope
import app.sync2.AnbConfigUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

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

    /**
     * The main screen's resume (ActionInvoker) refreshes the auto-record rules here: they are
     * downloaded from the app's API at most every three days (AnbConfigUpdater).
     */
    @JvmStatic
    fun initConfig(activity: MainActivity) {
        activity.lifecycleScope.launch(Dispatchers.IO) { AnbConfigUpdater()() }
    }

    /** The settings-store key under which the privacy consent is kept once given. */
    const val KEY_PRIVACY_AGREED = "key_privacy_agreed"

    /**
     * The privacy-consent dialog of the first start (ActivityInitializer runs it from the main
     * screen). Once consent is stored it returns at once. Otherwise it shows the dialog and
     * suspends until the user answers: agreeing stores the consent and returns, so the start goes
     * on; disagreeing closes the main screen.
     */
    @JvmStatic
    suspend fun showPrivacyDialog(activity: MainActivity) {
        if (dataStore.readBoolean(KEY_PRIVACY_AGREED, false)) {
            return
        }
        val agreed = suspendCancellableCoroutine<Boolean> { cont ->
            val consent = AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree) { _, _ -> cont.resume(true) }
                .setNegativeButton(R.string.privacy_disagree) { _, _ -> cont.resume(false) }
                .show()
            cont.invokeOnCancellation { consent.dismiss() }
        }
        if (agreed) {
            dataStore.putBoolean(KEY_PRIVACY_AGREED, true)
        } else {
            activity.finish()
        }
    }
}
