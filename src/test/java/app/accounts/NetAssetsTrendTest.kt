package app.accounts
import app.ScreenHost
import app.TestSteps
import app.bill.ui2.AssetsFragment
import app.launch.MainActivity
import com.github.mikephil.charting.charts.LineChart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * On the assets tab a tap on the balance header opens the net-assets trend: a line chart with
 * one point per month (the running balance at its end), each month's label under its point.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetAssetsTrendTest {
    @Test
    fun theBalanceHeaderOpensTheTrendChart() {
        val now = System.currentTimeMillis()
        val monthAgo = now - 35L * 24 * 60 * 60 * 1000
        TestSteps.storeWalletBills(now = monthAgo)
        TestSteps.storeWalletBills(now = now)

        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("bind_top")
        var chart: LineChart? = null
        TestSteps.waitFor { chart = ShadowDialog.getLatestDialog()?.findViewById(app.R.id.chart); chart != null }
        assertNotNull("no trend chart shown", chart)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The points are the assets tab's monthly running balances, in order, labelled by month.
        val assets = main.pagerAdapter!!.fragments[3] as AssetsFragment
        val expected = runBlocking { assets.getViewModel().loadStatistics() }
        val entries = chart!!.data.getDataSetByIndex(0).entries
        assertEquals(expected.map { it.second.toFloat() }, entries.map { it.y })
        val month = SimpleDateFormat("yyyy-MM", Locale.ROOT)
        val labels = entries.indices.map { chart!!.xAxis.getFormattedLabel(it.toFloat()) }
        assertTrue(labels.toString(), labels.containsAll(listOf(month.format(Date(monthAgo)), month.format(Date(now)))))

        val png = File("target/start/charts-net-assets-trend.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
    }
}
