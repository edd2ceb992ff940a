package app.features
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.ScreenHost
import app.screens.HistoryActivity
import app.screens.RebateDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * J56: in the rebates list "New rebate" opens the rebate form; a name and a target typed there and
 * "Add" store a new rebate, which the list then shows. On a rebate's detail "Edit" opens the form
 * with the rebate; a changed name and the save button store it, and the detail shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RebateFormTest {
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
