package app.bills
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.OtherMoney
import app.screens.BillListActivity
import app.settings.RepaySelectorFragment
import app.settings.SerializedListUploader
import app.settings.TabNamesLoader
import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The other money key sheet's label opens the names screen (app.screens.BillListActivity): the
 * user's names of other money are added, renamed, deleted and dragged into order there, kept in the
 * store, and the key sheet lists them after the built-in keys.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class OtherMoneyNamesTest {
    private lateinit var editor: Activity

    @Before
    fun keySheetNotLoadedYet() {
        // The sheet's list is kept for the whole process, as the app keeps it; the store holds a fresh install's names.
        RepaySelectorFragment.cachedItems = null
        runBlocking { SerializedListUploader(listOf("packing_fee", "tax", "coupon", "shipping_fee")).upload() }
    }

    /** From the bill editor's other money card and its key row, the key sheet's label opens the names screen. */
    private fun openNamesFromTheKeySheet(): ActivityController<BillListActivity> {
        editor = TestSteps.openEditorOnNewWallet()
        ScreenHost.click("other_money_text")
        ScreenHost.click("toolbar_layout")
        ScreenHost.click("label")
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(BillListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BillListActivity::class.java, intent).setup()
        TestSteps.waitForTheStore()
        return controller
    }

    private fun BillListActivity.list() = findViewById<SwipeMenuRecyclerView>(R.id.bill_list_list)!!

    private fun BillListActivity.names() = (list().adapter as BindingAdapter).models!!.map { (it as OtherMoney).localizedKey() }

    private fun BillListActivity.row(position: Int, id: Int) =
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!

    private fun typeIntoNameSheet(name: String) {
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()
    }

    /** Back on the editor, the other money dialog's key row opens the key sheet again; its names in order. */
    private fun keySheetNames(controller: ActivityController<BillListActivity>): List<String> {
        ScreenHost.click("back_button")
        controller.pause().stop().destroy()
        ScreenHost.click("toolbar_layout")
        return ScreenHost.screenTexts().filter { it.endsWith("(#img_avatar)") }.map { it.substringBefore("  (#") }
    }

    @Test
    fun aNameAddedOnTheNamesScreenShowsInTheKeySheet() {
        val controller = openNamesFromTheKeySheet()
        val screen = controller.get()
        assertEquals(listOf("Packing fee", "Tax", "Coupon", "Shipping fee"), screen.names())

        ScreenHost.click("bill_list_shadow_layout")
        typeIntoNameSheet("Tip")
        assertEquals(listOf("Packing fee", "Tax", "Coupon", "Shipping fee", "Tip"), screen.names())
        ScreenHost.screenshot(File("target/start/other-money-names.png"))
        assertTrue(screen.isFinishing.not())

        assertEquals(
            listOf("Discount", "Service charge", "Interest", "Packing fee", "Tax", "Coupon", "Shipping fee", "Tip"),
            keySheetNames(controller)
        )
        ScreenHost.click("Tip")
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Tip") && it.endsWith("(#toolbar_layout)") })
    }

    @Test
    fun namesAreRenamedDeletedAndDraggedIntoOrder() {
        val controller = openNamesFromTheKeySheet()
        val screen = controller.get()

        // Tax renamed through its row's handle.
        screen.row(1, R.id.avatar).performClick()
        ScreenHost.settle()
        assertEquals("Tax", ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.text.toString())
        typeIntoNameSheet("Tolls")
        assertEquals(listOf("Packing fee", "Tolls", "Coupon", "Shipping fee"), screen.names())

        // Coupon deleted through its row's swipe label.
        screen.row(2, R.id.swipe_item_label).performClick()
        TestSteps.waitForTheStore()
        assertEquals(listOf("Packing fee", "Tolls", "Shipping fee"), screen.names())

        // Shipping fee dragged over Packing fee, as the list's touch helper reports it.
        val touch = (screen.list().adapter as BindingAdapter).itemTouchHelper!!
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch)
            as ItemTouchHelper.Callback
        callback.onMove(screen.list(), screen.list().findViewHolderForAdapterPosition(2)!!, screen.list().findViewHolderForAdapterPosition(0)!!)
        TestSteps.waitForTheStore()
        assertEquals(listOf("Shipping fee", "Packing fee", "Tolls"), screen.names())

        val sheet = keySheetNames(controller)
        assertEquals(listOf("Discount", "Service charge", "Interest", "Shipping fee", "Packing fee", "Tolls"), sheet)

        // The store keeps the names for the next start (the sheet loads them when nothing is kept yet).
        TestSteps.waitForTheStore()
        assertEquals(listOf("shipping_fee", "packing_fee", "Tolls"), runBlocking { TabNamesLoader().load() })
    }
}
