package app.appsettings
import android.content.Intent
import android.widget.EditText
import app.R
import app.ScreenHost
import app.ledgers.CatLinksSteps
import app.screens.FragmentHostActivityD
import app.bill2.BillFstCategoryUiState
import app.bill2.BillSecCategoryUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Toasts whose shared string ids read wrong before: the wording each screen now shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MisfitWordingsTest {
    @Test
    fun theRecurringFormAsksForABill() {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityD::class.java))
        ScreenHost.click(RuntimeEnvironment.getApplication().getString(R.string.recur_add))
        ScreenHost.click("recur_form_save")
        assertEquals("Please choose a bill first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNameSheetAsksForAName() {
        val ledgerId = CatLinksSteps.storeLedger(listOf(BillFstCategoryUiState(0, "Meals", listOf(BillSecCategoryUiState("Lunch", "freeicon1")))), emptyList())
        CatLinksSteps.openCategories(ledgerId)
        CatLinksSteps.waitUntil { CatLinksSteps.rowOf("Lunch") != null }
        CatLinksSteps.openSheet("Lunch").findViewById<EditText>(R.id.et_amount)!!.setText("")
        ScreenHost.click("edit_title")
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
    }
}
