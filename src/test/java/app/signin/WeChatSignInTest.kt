package app.signin
import android.view.View
import app.R
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readString
import app.bill.ui2.PlanDetailFragment
import app.di.Dependencies
import app.events.PlanDetailEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Signed out, the profile page's sign-in card asks for the agreement first, then for WeChat
 * (not installed on this host, so it says so). When WeChat's answer brings a code, the page signs in with that code at the API (the stand-in server), which
 * answers "not signed in": the page says the sign-in failed and stays signed out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeChatSignInTest {
    private val userKey = "59a0001ef0d2f08f4ade2123f2290b63"

    @Test
    fun signingInWithWeChat() {
        TestSteps.onMainScreenWithApiServer { server, main ->
            ScreenHost.click("main_tab_statistics")
            ScreenHost.click("settings_2_image")
            val page = main.supportFragmentManager.findFragmentByTag("PlanDetailFragment") as PlanDetailFragment
            val view = page.requireView()

            // Without the agreement ticked the card only asks for it.
            ScreenHost.click("plan_detail_card")
            assertEquals(main.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
            // Ticked, it asks WeChat, which this host does not have.
            ScreenHost.click("bottom_layout")
            ScreenHost.settle()
            ScreenHost.click("plan_detail_card")
            assertEquals(main.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast())

            // WeChat's answer: its entry screen (WeChatAuthEntryActivity) posts the code on the
            // app's event bus, as here (the SDK's answer classes carry no stack map frames, so this
            // JVM cannot load them to hand the screen a real answer).
            Dependencies.getEventViewModel().emit(PlanDetailEvent::class.java.name, PlanDetailEvent("code-77"), 0L)
            ScreenHost.settle()

            var sent = server.received().filter { it.body.contains("code=code-77") }
            repeat(50) { if (sent.isEmpty()) { Thread.sleep(100); sent = server.received().filter { it.body.contains("code=code-77") } } }
            assertEquals(server.received().toString(), 1, sent.size)
            assertEquals("POST", sent[0].method)
            repeat(20) { if (ShadowToast.getTextOfLatestToast() != main.getString(R.string.sign_in_failed)) { Thread.sleep(100); ScreenHost.settle() } }
            assertEquals(main.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.use_attachment_layout)!!.visibility)
            assertEquals("", runBlocking { dataStore.readString(userKey, "") })
        }
    }
}
