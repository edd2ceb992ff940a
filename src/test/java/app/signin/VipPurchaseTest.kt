package app.signin
import androidx.appcompat.app.AlertDialog
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readInt
import app.calendar.util.ViewUtils
import app.sync.CacheRefresher
import app.sync.PollingTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The VIP page's buy button (its job, PollingTask, started on the main screen as the button
 * starts it) asks how to pay. Each pick asks the API (the stand-in server) for a prepaid order of
 * the chosen product; the stand-in answers "unpaid", so no order is taken, no payment starts, the
 * waiting note closes and VIP stays off.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    @Test
    fun buyingVipEndsUnpaid() {
        TestSteps.onMainScreenWithApiServer { server, main ->

            for ((channel, name) in listOf(1 to "Alipay", 0 to "WeChat")) {
                ViewUtils.launchInLifecycle(main, PollingTask(main, 200, null))
                ScreenHost.settle()
                val chooser = ShadowDialog.getLatestDialog() as AlertDialog
                val list = chooser.listView
                assertEquals(name, list.adapter.getItem(channel).toString())
                list.performItemClick(list.getChildAt(channel), channel, channel.toLong())
                repeat(50) {
                    if (server.received().count { it.path.startsWith("/purchase/") } < (if (channel == 1) 1 else 2)) { Thread.sleep(100); ScreenHost.settle() }
                }
                ScreenHost.settle()
                val requests = server.received().filter { it.path.startsWith("/purchase/") }
                assertEquals(if (channel == 1) 1 else 2, requests.size)
                val last = requests.last()
                assertEquals("POST", last.method)
                assertTrue(last.body, last.body.endsWith("=200"))
            }
            // Two channels, two different prepay paths.
            val paths = server.received().filter { it.path.startsWith("/purchase/") }.map { it.path }.toSet()
            assertEquals(2, paths.size)
            Thread.sleep(300)
            ScreenHost.settle()
            // Unpaid: no order was taken and the VIP level stays off.
            assertEquals("", CacheRefresher.cacheKey)
            assertEquals(0, runBlocking { dataStore.readInt(vipKey, 0) })
            assertTrue(ScreenHost.screenTexts().none { it == "Alipay" || it == "WeChat" })
        }
    }
}
