package app.backups

import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account.OtherMoney
import app.account2.CurrencyRepository
import app.launch.MainActivity
import app.money.OtherMoneyKeys
import app.screens.FragmentHostActivityE
import app.util3.FunctionMenu
import com.blankj.utilcode.util.Utils
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The bill calendar's Export writes an expense of 42.50 and an income of 300 (each with
 * the editor's untouched other money: a kind, no amount); the header names the In/Out column as the
 * importer reads it, no other money is named, and the file read back through the import screen
 * gives one expense of 42.5 and one income of 300.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ExportImportRoundTripTest {
    private fun bill(type: Int, money: String, category: String, key: Int) = Bill(
        0L, 0, false, type, System.currentTimeMillis(), CurrencyRepository.standardCurrency, money,
        OtherMoney(OtherMoneyKeys.getKeys()[key], ""), category, "", "", null, 1L, 1L, 0L, 0L,
        "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L, LiteInstallment(false, false, 31), 0L, "",
    )

    @Test
    fun anExportedFileImportsBackWithItsTypes() {
        TestSteps.storeBills(bill(0, "42.50", "Food", 6), bill(1, "300", "Salary", 0))
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val entry = FunctionMenu.entries().single { it.activityCls == FragmentHostActivityE::class.java.name }
        TestSteps.tapOnSettingsPage(main, main.getString(entry.titleResId))
        ScreenHost.start(shadowOf(main).nextStartedActivity)
        ScreenHost.click("Custom")
        ScreenHost.click("Export")
        val saved = TestSteps.waitFor("/").map { it.substringBefore("  (#") }.single { it.endsWith(".csv saved") }.removeSuffix(" saved")
        val rows = csvReader().readAll(File(saved))
        val cells = rows.drop(1).map { rows[0].zip(it).toMap() }
        assertEquals(listOf("", ""), cells.map { it["Other money"] })

        val screen = ImportSteps.openFromMenu()
        ImportSteps.pick(screen, File(saved))
        ScreenHost.click("btn_pull_dismiss")
        ImportSteps.waitFor { ImportSteps.imported().size == 2 }
        val imported = ImportSteps.imported().sortedBy { it.billType }
        assertEquals(listOf(0 to "42.5", 1 to "300"), imported.map { it.billType to it.moneyNum })
        assertEquals(listOf("Food", "Salary"), imported.map { it.firstCategory })
    }
}
