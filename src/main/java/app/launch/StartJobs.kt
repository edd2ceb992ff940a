package app.launch

import androidx.lifecycle.lifecycleScope
import app.privacy.BottomNavIconLoader
import app.privacy.ConfigLoader
import app.privacy.DelayedActivityHook
import app.privacy.DeviceIdProvider
import app.privacy.PrivacyState
import app.privacy.RunTasksCoroutine
import app.privacy.ThirdTabSetup
import app.sync.RecurringTaskScheduler
import app.sync.scheduleCurrencyWork
import app.sync.scheduleNotificationWork
import app.ui2.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
 * The start code of app/privacy, app/lifecycle and app/sync that MainApplication and MainActivity
 * set going. Not in the build until those parts compile; then it comes into compile-list.txt and
 * MainApplication.startJobs() (AppStart.kt) calls startPendingJobs(), MainActivity.onCreate calls startJobs(),
 * MainActivity.onNewIntent calls routeInnerAction(intent) and MainActivity.onResume calls
 * runResumeActions().
 */
// Left out (their parts are not in the tree): seven of RunTasksCoroutine's eight migration steps (see
// RunTasksCoroutine.kt) and DelayedActivityHook's RemoteConfigUploader (the upload it names).
// Also left out of app/privacy: ActivityLaunchFlow (its router.navigate() and StartupGate exist nowhere,
// nor does a writer of the stored flag that picks its branch), PrivacyConsentInit (the event's shouldSync:
// nothing sends it; its time gate and category store are not in the build), and DelayedFlagUpdate,
// IdleCoroutine and ProgressDialogController (nothing calls them; the dialog's probe and button are missing).

/** The application's part: data migrations, stored config and the schedulers (the activity tracker is registered in AppStart.kt). */
internal fun MainApplication.startPendingJobs() {
    val app = this
    GlobalScope.launch(Dispatchers.IO) { RunTasksCoroutine(this) }
    GlobalScope.launch(Dispatchers.IO) { RecurringTaskScheduler(app).run() }
    GlobalScope.launch(Dispatchers.IO) { scheduleNotificationWork(app) }
    GlobalScope.launch(Dispatchers.IO) { scheduleCurrencyWork(app) }
    // The device id (AppBootstrap.uid, which the client log carries): read once, made and stored on the first start.
    GlobalScope.launch(Dispatchers.IO) { DeviceIdProvider().provide() }
    // A user stored by an earlier sign-in: the app's requests carry its token (ConfigLoader).
    GlobalScope.launch(Dispatchers.IO) { ConfigLoader().load() }
}

/** The main screen's part: the third tab and the tab icons follow the settings, the delayed hook (the daily backup's check) waits; the intent's inner action waits for resume. */
internal fun MainActivity.startJobs() {
    val activity = this
    val nav = binding.bottomNav
    lifecycleScope.launch { ThirdTabSetup(nav, activity).run() }
    lifecycleScope.launch { BottomNavIconLoader(nav).load() }
    lifecycleScope.launch { DelayedActivityHook(activity).run() }
    // The events that ask the screen to ask for notifications, finish or recreate (MainScreenParts.kt).
    app.coroutines.EventViewModel.get().observe(activity, PrivacyState::class.java.name, Dispatchers.Main.immediate, MainScreenEvents(requireViewById<android.widget.FrameLayout>(android.R.id.content), activity))
    routeInnerAction(intent)
}

/** An intent's "key_inner_action" (from notifications, tiles, shortcuts) becomes the pending action. */
internal fun MainActivity.routeInnerAction(intent: android.content.Intent) {
    val action = intent.getStringExtra("key_inner_action") ?: return
    pendingAction = ActivityLauncher(action, this, intent)
}

/** On resume: the extension's config, the update check, then the pending action. */
internal fun MainActivity.runResumeActions() {
    ResumeActions(this).invoke()
}
