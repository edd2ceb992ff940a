package app.start

import app.lifecycle.ActivityLifecycleTracker
import app.ScreenHost
import app.launch.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app starts as the launcher starts it; the tracker that MainApplication registers follows
 * the main activity: it holds the current activity (weakly) and moves on to a newer one.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerStartTest {
    @Test
    fun theTrackerHoldsTheCurrentActivity() {
        ActivityLifecycleTracker.activityRef = null

        val first = ScreenHost.start(ScreenHost.launcherIntent())
        assertTrue(first is MainActivity)
        assertSame(first, ActivityLifecycleTracker.activityRef?.get())

        // A second main screen (as from a notification's intent) becomes the current activity.
        val second = ScreenHost.start(ScreenHost.launcherIntent())
        assertTrue(second !== first)
        assertSame(second, ActivityLifecycleTracker.activityRef?.get())
    }
}
