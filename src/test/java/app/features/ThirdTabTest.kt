package app.features
import android.content.Intent
import android.view.View
import app.R
import app.ScreenHost
import app.backup.dataStore
import app.backup.readString
import app.bill.ui2.BillFragment
import app.bill.ui2.DashboardFragment
import app.bill.ui2.InstallmentEndedFragment
import app.bill.ui2.RecordListFragment
import app.bill.ui2.RecurringBillFragment
import app.launch.MainActivity
import app.screens.FeatureListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The main screen's third tab shows the stored feature ("Saving plans" at first); in the
 * choosing screen (FeatureListActivity, as the function menu opens it) a tap on "Lend and borrow"
 * stores its tag and checks it, and the main screen's third tab becomes the lend/borrow list with
 * that title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThirdTabTest {
    @Test
    fun choosingAFeatureMakesItTheThirdTab() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        ScreenHost.click("Agree")
        val tab = main.binding.bottomNav.menu.getItem(2)
        assertEquals(main.getString(R.string.saving_plan), tab.title.toString())

        val context = RuntimeEnvironment.getApplication()
        val chooser = Robolectric.buildActivity(FeatureListActivity::class.java, Intent(context, FeatureListActivity::class.java))
        chooser.setup()
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        for (title in listOf(R.string.lend_and_borrow, R.string.claim_refund, R.string.installment, R.string.recurring, R.string.pre_order, R.string.saving_plan, R.string.budget)) {
            assertTrue(texts.toString(), texts.any { it.startsWith(main.getString(title)) })
        }

        ScreenHost.click(main.getString(R.string.lend_and_borrow))
        assertEquals("LendBorrow", runBlocking { dataStore.readString("key_third_tab_class_tag", "") })
        val list = chooser.get().binding.listView as androidx.recyclerview.widget.RecyclerView
        val chosen = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.third_tab_option_check)!!.visibility == View.VISIBLE }
            .map { it.findViewById<android.widget.TextView>(R.id.third_tab_option_title)!!.text.toString() }
        assertEquals(listOf(main.getString(R.string.lend_and_borrow)), chosen)
        val png = File("target/start/third-tab-choice-test.png")
        ScreenHost.screenshot(png)

        // Each feature whose list is built becomes the third tab's page in turn.
        val built = listOf(
            R.string.claim_refund to RecordListFragment::class.java,
            R.string.installment to InstallmentEndedFragment::class.java,
            R.string.recurring to RecurringBillFragment::class.java,
            R.string.pre_order to DashboardFragment::class.java,
            R.string.lend_and_borrow to BillFragment::class.java,
        )
        for ((title, page) in built) {
            ScreenHost.click(main.getString(title))
            assertEquals(main.getString(title), tab.title.toString())
            assertEquals(page, main.pagerAdapter!!.fragments[2].javaClass)
        }
        chooser.pause().stop().destroy()
        ScreenHost.settle()

        assertEquals(main.getString(R.string.lend_and_borrow), tab.title.toString())
        ScreenHost.click("main_tab_feature")
        assertEquals(2, main.binding.pager.currentItem)
        val page = main.pagerAdapter!!.fragments[2]
        assertTrue(page.toString(), page is BillFragment && page.isResumed && page.view?.isShown == true)
        val mainPng = File("target/start/third-tab-test.png")
        ScreenHost.screenshot(mainPng)
        assertTrue(mainPng.length() > 0)
        val texts2 = ScreenHost.screenTexts()
        assertTrue(texts2.toString(), texts2.any { it.startsWith(main.getString(R.string.lend_and_borrow)) && it.endsWith("(#main_tab_feature)") })
    }
}
