package app.appsettings
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.R
import app.ScreenHost
import app.bill.ui2.BatchEditFragment
import app.bill.ui2.InstallmentEndedFragment
import app.bill.ui2.RecordListFragment
import app.bill.ui2.RecurringBillFragment
import app.launch.MainActivity
import app.screens.FeatureListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In the dark theme the claims list, the bill search, the recurring bills and the installments, chosen on the feature list as the main
 * screen's feature tab, draw their own dark page instead of showing the tabs under them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "night")
class DarkListPagesTest {
    @Test
    fun theClaimsAndSearchTabsHaveADarkBackground() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        for ((name, page) in listOf(R.string.claim_refund to RecordListFragment::class.java, R.string.search to BatchEditFragment::class.java,
            R.string.recurring to RecurringBillFragment::class.java, R.string.installment to InstallmentEndedFragment::class.java)) {
            val context = RuntimeEnvironment.getApplication()
            val chooser = Robolectric.buildActivity(FeatureListActivity::class.java, Intent(context, FeatureListActivity::class.java)).setup()
            ScreenHost.settle()
            ScreenHost.click(main.getString(name))
            chooser.pause().stop().destroy()
            ScreenHost.settle()
            ScreenHost.click("main_tab_feature")
            ScreenHost.settle()
            val view = main.supportFragmentManager.fragments.filterIsInstance(page).single().requireView()
            val color = (view.background as? ColorDrawable)?.color ?: 0
            assertTrue("${page.simpleName}'s page has no dark background: ${Integer.toHexString(color)}", Color.alpha(color) > 250 && Color.luminance(color) < 0.2f)
        }
    }
}
