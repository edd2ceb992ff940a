package app.start
import androidx.lifecycle.LifecycleOwner
import app.ScreenHost
import app.di.Dependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import org.robolectric.RobolectricTestRunner

/**
 * The app starts as the launcher starts it; its main screen listens on the app-wide event bus, and
 * an event posted there (as background work posts a refresh) reaches the screen on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    @Test
    fun anEventPostedOnTheBusReachesTheScreen() {
        val screen = ScreenHost.start(ScreenHost.launcherIntent()) as LifecycleOwner
        val bus = Dependencies.getEventViewModel()
        assertSame(bus, Dependencies.eventBus())

        val seen = ArrayList<Any?>()
        bus.observe(screen, "refresh", Dispatchers.Main.immediate) { event -> seen.add(event); Unit }
        ScreenHost.settle()

        Dependencies.events().post("refresh", "first", 0L)
        Dependencies.getEventViewModel().emit("other", "not for this screen", 0L)
        ScreenHost.settle()
        assertEquals(listOf<Any?>("first"), seen)
    }
}
