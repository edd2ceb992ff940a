package app.privacy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bill.ui.BillHelper
import app.bill.ui2.BottomSheetFragment
import app.calendar.util.ViewUtils
import app.sync2.GatedPreferenceReader
import app.sync2.SecondaryPreferenceReader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The app lock as the start runs it: each screen that comes to the front while the lock is set
 * and not yet passed shows the lock sheet (BottomSheetFragment, which asks for the device's
 * unlock); once passed, the app stays open until it has been in the background for the relock
 * delay (key_launch_pwd_secs, ResetFlagCoroutine), after which the next screen shown asks again.
 */
object AppLock : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var relock: Job? = null

    @JvmStatic
    fun install(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * CompatHelpers.maybeShowPrompt's check, written on its own: with the lock set (key_perset_101
     * where it applies, or key_perset_102) and a device that can unlock, the lock sheet shows
     * (unless it has been passed) and true is returned; otherwise [onDone] runs at once.
     */
    @JvmStatic
    fun maybeShowPrompt(activity: FragmentActivity, onDone: (() -> Unit)?): Boolean {
        val shouldPrompt = runBlocking { GatedPreferenceReader().run() } || runBlocking { SecondaryPreferenceReader().run() }
        if (shouldPrompt && BillHelper.shouldShow(AppBootstrap.getAppContext())) {
            if (!BottomSheetFragment.sheetDismissed && activity.supportFragmentManager.fragments.none { it is BottomSheetFragment }) {
                ViewUtils.showDialogFragment(BottomSheetFragment().apply { callback = onDone }, activity)
            }
            return true
        }
        onDone?.invoke()
        return false
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            // Back in front before the delay ran out: the lock stays passed.
            relock?.cancel()
            relock = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) maybeShowPrompt(activity, null)
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0 && !activity.isChangingConfigurations) {
            relock = GlobalScope.launch { ResetFlagCoroutine() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
