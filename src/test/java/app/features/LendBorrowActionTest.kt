package app.features
import android.content.Intent
import app.ScreenHost
import app.backup.dataStore
import app.backup.putBoolean
import app.bill.ui2.LendBorrowEditFragment
import app.privacy.AppBootstrap
import app.launch.IntentRouterActivity
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The lend and borrow tiles' actions, handed by the intent router to the main screen, open the
 * lend (or borrow) sheet over the bill tab, as the tab's handler of outside actions does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LendBorrowActionTest {
    private fun sheetOpenedBy(action: String): LendBorrowEditFragment {
        // The privacy consent was given at the first start.
        runBlocking { dataStore.putBoolean(AppBootstrap.KEY_PRIVACY_AGREED, true) }
        val app = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(app, IntentRouterActivity::class.java).setAction(action))
        val main = ScreenHost.start(shadowOf(app).nextStartedActivity) as MainActivity
        ScreenHost.settle()
        assertEquals(0, main.binding.pager.currentItem)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<LendBorrowEditFragment>().singleOrNull()
        assertTrue("no lend/borrow sheet opened; the screen shows ${ScreenHost.screenTexts()}", sheet != null && sheet.isVisible)
        return sheet!!
    }

    @Test
    fun theLendActionOpensTheLendSheet() {
        assertTrue(sheetOpenedBy("daak.intent.action.NEW_BILL_LEND").isLending)
    }

    @Test
    fun theBorrowActionOpensTheBorrowSheet() {
        assertTrue(!sheetOpenedBy("daak.intent.action.NEW_BILL_BORROW").isLending)
    }
}
