package app.backups
import app.ScreenHost
import app.screens.RebateSelectActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The import screen's "History" lists the past imports (kind, time, how many bills, how many
 * expenses and incomes); an import's "Bills" lists its bills (RebateSelectActivity); deleting an import, once confirmed, deletes its bills and drops it from
 * the list; the back icon closes the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportHistoryTest {
    @Test
    fun theHistoryListsAnImportAndDeletesIt() {
        val screen = ImportSteps.openFromMenu()
        ImportSteps.pick(screen, ImportSteps.table())
        ScreenHost.click("btn_pull_dismiss")
        ImportSteps.waitFor { ImportSteps.imported().size == 2 }
        assertEquals(2, ImportSteps.imported().size)

        ScreenHost.click("btn_set_ledger")
        ImportSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("2 bills") } }
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Import history") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Bill table (CSV, this app's template)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("2 bills") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Out: 1") } && texts.any { it.startsWith("In: 1") })
        ScreenHost.screenshot(File("target/start/import-history-test.png"))

        // The import's bills, on the bills screen.
        ScreenHost.click("import_row_bills")
        val intent = shadowOf(screen).nextStartedActivity
        assertNotNull("the bills button started no activity", intent)
        assertEquals(RebateSelectActivity::class.java.name, intent.component?.className)
        val bills = ScreenHost.start(intent)
        ImportSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("2 bills, ") } }
        val listed = ScreenHost.screenTexts()
        assertTrue(listed.toString(), listed.any { it.startsWith("Food / Lunch") } && listed.any { it.startsWith("Salary") })
        assertTrue(listed.toString(), listed.any { it.startsWith("2 bills, 312.50") })
        ScreenHost.click("back_button")
        assertTrue(bills.isFinishing)

        ScreenHost.click("import_row_delete")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Delete this import and its 2 bills?") })
        ScreenHost.click("Delete")
        ImportSteps.waitFor { ImportSteps.imported().isEmpty() }
        assertEquals(0, ImportSteps.imported().size)
        assertFalse(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("2 bills") })

        ScreenHost.click("back_button")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Choose a file") })
    }
}
