package app.ledgers
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.R
import app.ScreenHost
import app.TestSteps
import app.bill.db.BillEditQueries
import app.screens.TabbedActivity
import app.screens.TextListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The tag screen's folder icon opens the tag groups (the first-level tag categories). A group
 * is renamed, a group is deleted with its tags, and a group is added: without VIP the user is told
 * and nothing is added; with a VIP level stored by the test itself it is added. Back on the tag
 * screen the tabs name the groups as they now are.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TagGroupsTest {
    @Test
    fun groupsAreRenamedDeletedAndAddedWithVip() {
        val tagsController = openTagScreen()
        val tags = tagsController.get()
        ScreenHost.click("file")
        val intent = shadowOf(tags).nextStartedActivity
        assertEquals(TextListActivity::class.java.name, intent?.component?.className)
        tagsController.pause().stop()
        val groupsController = Robolectric.buildActivity(TextListActivity::class.java, intent).setup()
        TestSteps.waitForTheStore()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("List") })
        assertTrue(texts.toString(), listOf("Group 1", "Group 2", "Group 3").all { g -> texts.any { it.startsWith(g) } })

        // Rename Group 3.
        ScreenHost.click("Group 3")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        ScreenHost.settle()
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText("Trips")
        ScreenHost.click("edit_title")
        TestSteps.waitForTheStore()

        // Delete Group 2: its tags go too.
        ScreenHost.click("Group 2")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        TestSteps.waitForTheStore()
        assertEquals(emptyList<String>(), runBlocking { BillEditQueries.strings("SELECT id FROM Tag WHERE id LIKE '2\\_%' ESCAPE '\\'", emptyList()) })

        // Adding a group needs VIP.
        TestSteps.addRefusedUntilVip("Family") { TestSteps.addThroughNameSheet("third", "Family") }
        // The groups screen's own texts.
        val shown = ArrayList<String>()
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView && view.isShown) shown.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(groupsController.get().window.decorView)
        assertEquals(listOf("Group 1", "Trips", "Family"), shown.filter { it != "List" })
        ScreenHost.screenshot(File("target/start/tag-groups-test.png"))

        // Back on the tag screen, its tabs follow.
        groupsController.pause().stop().destroy()
        tagsController.restart().start().resume()
        TestSteps.waitForTheStore()
        val tabs = tags.findViewById<com.google.android.material.tabs.TabLayout>(R.id.folders)!!
        assertEquals(listOf("Group 1", "Trips", "Family"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** The editor's tag card opens the picker (which stores the default groups); its "Edit tags" opens the tag screen. */
    private fun openTagScreen(): org.robolectric.android.controller.ActivityController<TabbedActivity> {
        TestSteps.storeFoodLunch()
        val intent = TestSteps.tagScreenIntentFromEditor()
        val controller = Robolectric.buildActivity(TabbedActivity::class.java, intent).setup()
        TestSteps.waitForTheStore()
        return controller
    }
}
