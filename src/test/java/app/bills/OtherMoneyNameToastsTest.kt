package app.bills
import android.widget.EditText
import app.R
import app.ScreenHost
import app.TestSteps
import app.screens.BillListActivity
import app.settings.RepaySelectorFragment
import app.settings.SerializedListUploader
import com.aitsuki.swipe.SwipeMenuRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The other money names screen's toasts: a new name is saved, a name already in the list is
 * refused, and a renamed one is modified.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class OtherMoneyNameToastsTest {
    private fun typeIntoNameSheet(name: String): String? {
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun namesScreenSaysSavedAlreadyExistsAndModified() {
        RepaySelectorFragment.cachedItems = null
        runBlocking { SerializedListUploader(listOf("packing_fee", "tax")).upload() }
        val editor = TestSteps.openEditorOnNewWallet()
        ScreenHost.click("other_money_text")
        ScreenHost.click("toolbar_layout")
        ScreenHost.click("label")
        val screen = Robolectric.buildActivity(BillListActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        TestSteps.waitForTheStore()

        ScreenHost.click("bill_list_shadow_layout")
        assertEquals("Saved", typeIntoNameSheet("Tip"))

        ScreenHost.click("bill_list_shadow_layout")
        assertEquals("Already exists", typeIntoNameSheet("Tip"))

        val list = screen.findViewById<SwipeMenuRecyclerView>(R.id.bill_list_list)!!
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.avatar)!!.performClick()
        ScreenHost.settle()
        assertEquals("Modified", typeIntoNameSheet("Tolls"))
    }
}
