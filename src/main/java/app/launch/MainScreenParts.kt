package app.launch

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import app.calendar.util.ViewUtils
import app.permission.PermissionHelper
import app.privacy.NotificationPermissionCheck
import app.privacy.NotificationPermissionCoroutine
import app.privacy.PrivacyState
import com.blankj.utilcode.util.PermissionUtils
import kotlinx.coroutines.runBlocking

/**
 * LedgerActionHandler's kind 7 for the main screen: what the screen does with a [PrivacyState] that
 * comes on the event channel (StartJobs.kt observes it while the screen exists). It asks once for
 * the notification permission (Android 13 and later, while not granted: a snackbar whose button asks,
 * and the stored "asked" flag keeps it from showing again), finishes, or recreates the screen (as
 * after the More settings screen changed a setting that the pages show).
 * Left out: shouldSync (nothing in the tree sends it; its gate and category reset are not in the build).
 */
class MainScreenEvents(
    private val anchor: FrameLayout,
    private val activity: MainActivity,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val state = event as PrivacyState
        if (state.askNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS) &&
            !runBlocking { NotificationPermissionCoroutine() }
        ) {
            ViewUtils.showSnackbar(
                anchor,
                ViewUtils.getStringSafe(2131886402, ""),
                0,
                ViewUtils.getStringSafe(2131886254, ""),
                NotificationPermissionAsk(),
            )
            runBlocking { NotificationPermissionCheck().check() }
        }
        if (state.shouldFinish) {
            activity.finish()
        }
        if (state.shouldRecreate) {
            activity.recreate()
        }
    }
}

/** The snackbar's button (SettingsClickListener2's kind 11): the system asks for the notification permission. */
class NotificationPermissionAsk : View.OnClickListener {
    override fun onClick(view: View?) {
        PermissionHelper.request(Manifest.permission.POST_NOTIFICATIONS).run()
    }
}
