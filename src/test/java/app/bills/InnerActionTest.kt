package app.bills
import android.content.Intent
import app.ScreenHost
import app.backup.dataStore
import app.backup.putBoolean
import app.launch.IntentRouterActivity
import app.launch.MainActivity
import app.privacy.AppBootstrap
import app.screens.FragmentCallbackActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A tile's transfer action reaches the intent router, which opens the main screen with it as
 * its inner action; once resumed the main screen selects the assets tab and hands the action to
 * it, which opens the bill editor as a transfer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class InnerActionTest {
    @Test
    fun theTransferActionOpensTheTransferEditorFromTheAssetsTab() {
        // The privacy consent was given at the first start.
        runBlocking { dataStore.putBoolean(AppBootstrap.KEY_PRIVACY_AGREED, true) }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction("daak.intent.action.TRANSFER"))
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("daak.intent.action.TRANSFER", main.getStringExtra("key_inner_action"))

        val activity = ScreenHost.start(main) as MainActivity
        ScreenHost.settle()
        assertEquals(3, activity.binding.pager.currentItem)
        assertFalse(activity.intent.hasExtra("key_inner_action"))
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(FragmentCallbackActivity::class.java.name, editor.component?.className)
        val options = editor.getBundleExtra("key_fragment_bundle")!!
        assertEquals(2, options.getInt("key_bill_type"))
        assertFalse(options.getBoolean("key_new_transfer", true))
    }
}
