package app.budgetstats

import app.appsettings.MoreSettings
import app.ScreenHost
import app.TestSteps
import app.backup.dataStore
import app.backup.readBoolean
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The chart options page ("More settings", "Chart options") hides the account chart: the
 * choice is stored, and the bill page's statistics then list no accounts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartOptionsTest {
    @Test
    fun hidingTheAccountChartIsStoredAndApplied() {
        MoreSettings.storeBill()
        val context = RuntimeEnvironment.getApplication()
        val before = MoreSettings.billPageStats()
        fun shownBefore() = (before.binding.accountList.adapter as BindingAdapter).models.orEmpty()
        // The panel lists the accounts once its load has run, later on a busy machine.
        TestSteps.waitFor { shownBefore().isNotEmpty() }
        assertTrue("no accounts listed at first", shownBefore().isNotEmpty())

        MoreSettings.open()
        MoreSettings.tap(context.getString(app.R.string.settings_chart_options))
        val account = context.getString(2131887028)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith(account) })
        MoreSettings.tap(account)
        var hidden = false
        TestSteps.waitFor { hidden = runBlocking { dataStore.readBoolean("key_chart_settings_hide_account", false) }; hidden }
        assertTrue(hidden)
        ScreenHost.screenshot(java.io.File("target/start/charts-options.png"))

        val after = MoreSettings.billPageStats()
        assertEquals(emptyList<Any?>(), (after.binding.accountList.adapter as BindingAdapter).models.orEmpty())
    }
}
