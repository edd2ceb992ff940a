package app.signin
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.backup.readInt
import app.backup.readString
import app.backup.remove
import app.bill.ui2.SettingsFragment
import app.ledgers.CatLinksSteps.waitUntil
import app.launch.MainActivity
import dialog.MessageDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.api.ApiServer

/**
 * The VIP page's user sync: the page's load and its "Restore purchase" ask the API (the
 * stand-in server) for the signed-in user's profile with the user's token. The stand-in refuses
 * ("not signed in"), so the stored user and the VIP level stay as they were (VIP off), the waiting
 * note closes and the page keeps offering the plans. Without a signed-in user nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipRestoreTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"
    private val user = """{"uid":42,"nickname":"Lin","token":"t-42"}"""

    @Test
    fun theVipPageLoadSyncsTheSignedInUser() = signedOutAfter {
        TestSteps.onMainScreenWithApiServer { server, main ->
            runBlocking { dataStore.putString(userKey, user) }
            val page = openVipPage(main)

            waitUntil { userRequests(server).isNotEmpty() }
            val request = userRequests(server).single()
            assertEquals("t-42", request.headers["token"])
            waitUntil { (ShadowDialog.getLatestDialog() as? MessageDialog)?.isShowing != true }
            ScreenHost.settle()
            // Refused: nothing changes, VIP stays off, the plans stay on offer.
            assertEquals(0, runBlocking { dataStore.readInt(vipKey, 0) })
            assertEquals(user, runBlocking { dataStore.readString(userKey, "") })
            assertTrue(page.findViewById<View>(R.id.content_frame)!!.isShown)
            assertNotNull(TestSteps.vipPage())
        }
    }

    @Test
    fun restorePurchaseSyncsTheSignedInUserOnly() = signedOutAfter {
        TestSteps.onMainScreenWithApiServer { server, main ->
            val page = openVipPage(main)
            val restore = page.findViewById<View>(R.id.third_text_view)!!
            assertEquals(main.getString(R.string.vip_page_restore), (restore as android.widget.TextView).text.toString())

            // Not signed in: neither the load nor the restore asks anything.
            ScreenHost.click("third_text_view")
            Thread.sleep(300)
            ScreenHost.settle()
            assertTrue(server.received().toString(), userRequests(server).isEmpty())

            // Signed in (the test's own stored user): the restore asks for the user with its token.
            runBlocking { dataStore.putString(userKey, user) }
            Thread.sleep(1100)
            ScreenHost.click("third_text_view")
            val note = ShadowDialog.getLatestDialog()
            assertTrue(note is MessageDialog)
            waitUntil { userRequests(server).isNotEmpty() }
            assertEquals("t-42", userRequests(server).single().headers["token"])
            waitUntil { !note.isShowing }
            ScreenHost.settle()
            assertFalse(note.isShowing)
            assertEquals(0, runBlocking { dataStore.readInt(vipKey, 0) })
            assertEquals(user, runBlocking { dataStore.readString(userKey, "") })
            assertNotNull(TestSteps.vipPage())
        }
    }

    /** The stored user lives on in the process's settings store: each test starts and ends signed out. */
    private fun signedOutAfter(steps: () -> Unit) {
        runBlocking { dataStore.remove(userKey) }
        try {
            steps()
        } finally {
            runBlocking { dataStore.remove(userKey) }
        }
    }

    private fun userRequests(server: ApiServer) = server.received().filter { it.path.startsWith("/user/") }

    /** The "Me" tab's fourth theme needs VIP: the VIP page opens over the main screen. */
    private fun openVipPage(main: MainActivity): View {
        ScreenHost.click("main_tab_statistics")
        ScreenHost.click("secondary_action")
        waitUntil { TestSteps.vipPage() != null }
        return TestSteps.vipPageRoot(TestSteps.vipPage()!!)
    }
}
