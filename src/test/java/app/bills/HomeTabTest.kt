package app.bills
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.MainActivity
import app.screens.FragmentHostActivityE
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The main screen opens on its first tab, the bill page, which lists the bills stored in the
 * database (by day, with their category, note and amount).
 * The bill calendar screen (FragmentHostActivityE) shows the same page on its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {
    private fun storeBills() {
        val currency = CurrencyRepository.standardCurrency
        val now = System.currentTimeMillis()
        fun bill(type: Int, money: String, category: String, note: String) = Bill(
            0L, 0, false, type, now, currency, money, null, category, category, note, null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(bill(0, "23.40", "Food", "noodles with Ana"), bill(1, "150.00", "Salary", "march pay"))
            )
        }
    }

    /** Scrolls the page down to its bill list, as a user does. */
    private fun scrollToTheList(activity: android.app.Activity) {
        val list = activity.findViewById<android.view.View>(app.R.id.calendar_2_swipe_menu_list)!!
        list.requestRectangleOnScreen(android.graphics.Rect(0, 0, list.width, list.height), true)
        ScreenHost.settle()
    }

    @Test
    fun theHomeTabListsTheStoredBills() {
        storeBills()
        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.settle()
        assertEquals(app.R.id.bill_list, activity.binding.bottomNav.selectedItemId)
        assertEquals(0, activity.binding.pager.currentItem)
        scrollToTheList(activity)

        val png = File("target/start/home-tab-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("noodles with Ana") })
        assertTrue(texts.toString(), texts.any { it.contains("march pay") })
        assertTrue(texts.toString(), texts.any { it.contains("23.4") })
    }

    @Test
    fun theBillCalendarShowsThePageOnItsOwn() {
        storeBills()
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityE::class.java)
        val activity = ScreenHost.start(intent)
        ScreenHost.settle()
        scrollToTheList(activity)
        val png = File("target/start/bill-calendar-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertTrue(!activity.isFinishing)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.contains("noodles with Ana") })
        assertTrue(texts.toString(), texts.any { it.contains("150") })
    }
}
