package app.budgetstats
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ScreenHost
import app.appsettings.MoreSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The bill page's statistics panel shows a spending's total and its category row without a "+"
 * (the rows' binders format amounts with isPositive false, as the other amounts of the app).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatsPanelSignTest {
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aSpendingsTotalShowsWithoutPlus() {
        MoreSettings.storeBill()
        val stats = MoreSettings.billPageStats()
        var title = stats.binding.title.text.toString()
        app.TestSteps.waitFor { title = stats.binding.title.text.toString(); title.contains("23.4") }
        assertTrue(title, title.contains("23.4"))
        assertFalse(title, title.contains("+"))
        val amounts = texts(stats).filter { it.contains("23.4") }
        assertTrue(amounts.toString(), amounts.size >= 2)
        assertTrue(amounts.toString(), amounts.none { it.contains("+") })
    }
}
