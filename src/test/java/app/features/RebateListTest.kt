package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ScreenHost
import app.screens.HistoryActivity
import app.screens.RebateDetailActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Rebates stored through the app's DAOs; the list opened as the app opens it (an intent to
 * HistoryActivity) shows the rebates that have not ended, each with its period, its kind, how many
 * bills take part and what they sum to against the target; the ended rebates icon opens the list in
 * ended mode, which shows the ended one; a tap on a rebate opens its detail with its id.
 * "New rebate" opens the rebate form; a name and a target typed there and "Add" store a new
 * rebate, which the list then shows; on a rebate's detail "Edit" opens the form with the rebate,
 * and a changed name saved there shows on the detail. (Each test stores the rebates afresh.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateListTest {
    @Test
    fun theListShowsTheRebatesWithTheirBills() {
        val cashback = Rebates.store()

        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java))
        ScreenHost.settle()
        val png = File("target/start/rebate-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        assertFalse(list.isFinishing)

        val texts = ScreenHost.screenTexts()
        fun shows(text: String) = texts.any { it == "$text  (#card)" }
        assertTrue(texts.toString(), shows("Card cashback") && shows("Shop points"))
        assertTrue(texts.toString(), texts.any { it.matches(Regex(".*20 of .*100  \\(#card\\)")) })
        assertTrue(texts.toString(), shows("Bills: 2") && shows("Bills: 0"))
        assertTrue(texts.toString(), shows("All time") && shows("Percent of the bill") && shows("Fixed amount"))
        assertFalse(texts.toString(), texts.any { it.startsWith("Old promo") })

        ScreenHost.click("Card cashback")
        val detail = shadowOf(list).nextStartedActivity ?: throw AssertionError("the tap on a rebate opened nothing")
        assertEquals(RebateDetailActivity::class.java.name, detail.component?.className)
        assertEquals(cashback, detail.getLongExtra("key_rebate_id", 0))

        ScreenHost.click("Ended rebates")
        val ended = shadowOf(list).nextStartedActivity
        assertNotNull(ended)
        assertTrue(ended.getBooleanExtra("key_rebate_ended_mode", false))
        ScreenHost.start(ended)
        // The texts of the ended list's window, which is shown over the first list.
        val all = ScreenHost.screenTexts()
        val endedTexts = all.drop(all.lastIndexOf("Close  (#secondary_button)"))
        assertTrue(endedTexts.toString(), endedTexts.any { it == "Old promo  (#card)" })
        assertFalse(endedTexts.toString(), endedTexts.any { it.startsWith("Card cashback") || it.startsWith("Ended rebates") })
    }

    /** The shown input with the id name [id], in the topmost window that has one. */
    private fun input(id: String): EditText {
        val app = RuntimeEnvironment.getApplication()
        val resId = app.resources.getIdentifier(id, "id", app.packageName)
        return ScreenHost.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(resId) as? EditText }
            ?: throw AssertionError("no input $id is shown")
    }

    @Test
    fun aRebateIsAddedAndEdited() {
        val cashback = Rebates.store()

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java))
        ScreenHost.click("New rebate")
        input("et_amount").setText("Fuel card")
        input("form_ime_edit_text").setText("200")
        ScreenHost.settle()
        val png = File("target/start/rebate-form-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        ScreenHost.click("Add")
        val listTexts = ScreenHost.screenTexts()
        assertTrue(listTexts.toString(), listTexts.any { it == "Fuel card  (#card)" })
        assertTrue(listTexts.toString(), listTexts.any { it.matches(Regex(".*0 of .*200  \\(#card\\)")) })
        assertFalse("the form is still shown", listTexts.any { it.startsWith("Add") })

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), RebateDetailActivity::class.java).putExtra("key_rebate_id", cashback))
        ScreenHost.click("btn_remove")
        assertTrue(input("et_amount").text.toString() == "Card cashback")
        input("et_amount").setText("Card cashback plus")
        ScreenHost.click("edit_title")
        val detailTexts = ScreenHost.screenTexts()
        assertTrue(detailTexts.toString(), detailTexts.any { it == "Card cashback plus  (#tv_title)" })
    }
}
