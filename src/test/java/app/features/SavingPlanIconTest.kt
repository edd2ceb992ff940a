package app.features
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.bill.ui2.SavingPlanStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The saving plan form's icon card (ClickHandler2 kind 3) opens the icon grid; the picked icon is stored with the plan. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingPlanIconTest {
    private fun input(id: String): EditText {
        val app = RuntimeEnvironment.getApplication()
        val resId = app.resources.getIdentifier(id, "id", app.packageName)
        return ScreenHost.windows().asReversed().firstNotNullOfOrNull { it.findViewById<View>(resId) as? EditText }
            ?: throw AssertionError("no input $id is shown")
    }

    @Test
    fun thePickedIconIsStoredWithThePlan() {
        ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_feature")
        ScreenHost.click("New saving plan")
        input("et_amount").setText("Piano")
        input("et_rate").setText("900")
        input("et_name").setText("60")
        ScreenHost.click("btn_icon")
        val grid = findList(ScreenHost.windows().last())
        // The grid: a title row, then the icons in number order; the third icon picked.
        grid.getChildAt(3).findViewById<View>(R.id.card)!!.performClick()
        ScreenHost.settle()
        ScreenHost.click("Add")
        val stored = runBlocking(Dispatchers.IO) { SavingPlanStore.openGoals(System.currentTimeMillis()) }.single { it.name == "Piano" }
        assertEquals("freeicon3", stored.iconKey)
    }

    private fun findList(view: View): RecyclerView = if (view is RecyclerView) view
        else (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { i -> runCatching { findList(view.getChildAt(i)) }.getOrNull() }
}
