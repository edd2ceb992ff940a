package app.backgroundwork

import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.putString
import app.backup.readInt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user buys VIP with WeChat on the VIP page; the API (the stand-in
 * server) answers the prepay unpaid (402) and the request's error is shown; VIP stays off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RequestErrorToastTest {
    @Test
    fun aRefusedPrepayShowsItsError() {
        runBlocking { dataStore.putString("59a0001ef0d2f08f4ade2123f2290b63", """{"uid":42,"nickname":"Lin","token":"t-42"}""") }
        TestSteps.onMainScreenWithApiServer { server, _ ->
            ScreenHost.click("main_tab_statistics")
            ScreenHost.click("Classic")
            TestSteps.waitFor { TestSteps.vipPage() != null }
            ScreenHost.click("Buy now")
            TestSteps.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
            TestSteps.pickInDialog("WeChat")
            repeat(6) { TestSteps.waitFor { server.received("/purchase/wechatpay/prepay").isNotEmpty() && ShadowToast.getTextOfLatestToast() != null } }
            assertEquals("HTTP 402", ShadowToast.getTextOfLatestToast())
            assertEquals(0, runBlocking { dataStore.readInt("7d90d4270051f2d93176676a1db7d804", 0) })
        }
    }
}
