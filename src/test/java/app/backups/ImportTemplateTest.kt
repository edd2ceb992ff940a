package app.backups
import android.content.Intent
import app.ScreenHost
import app.TestSteps
import app.screens.PayoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The import screen's "Template" writes the bill table to fill in and hands it to a viewer
 * through the app's FileProvider (the provider was missing, so the tap did nothing).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportTemplateTest {
    @Test
    fun theTemplateOpensInAViewer() {
        val app = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(app, PayoutActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("Template")
        var view: Intent? = null
        TestSteps.waitFor { view = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity; view != null }
        assertNotNull("the template was handed to no viewer", view)
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("text/csv", view!!.type)
        val table = app.contentResolver.openInputStream(view!!.data!!)!!.bufferedReader().readText()
        assertTrue(table, table.contains("Amount"))
    }
}
