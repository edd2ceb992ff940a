package app.appsettings
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ScreenHost
import app.account.Bill
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.launch.MainActivity
import app.sync.insertBills
import app.ui3.StatsSummaryView
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's way to the "more settings" screen, and what the bill page shows. */
object MoreSettings {
    /** The app from the launcher, the "Me" tab, its "More settings" card. */
    fun open(): Activity {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        tap("settings_2_header_view")
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("app.screens.SettingsActivity2", intent.component?.className)
        return ScreenHost.start(intent)
    }

    /** Scrolls the view that shows [text] (or has the id name [text]) into sight and taps it. */
    fun tap(text: String) {
        val app = RuntimeEnvironment.getApplication()
        val id = app.resources.getIdentifier(text, "id", app.packageName)
        val view = ScreenHost.windows().asReversed().firstNotNullOfOrNull { find(it) { v -> (id != 0 && v.id == id) || (v as? TextView)?.text?.toString() == text } }
            ?: throw AssertionError("no view shows '$text'")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ScreenHost.settle()
        ScreenHost.click(text)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** One spending of today, paid from the default account. */
    fun storeBill() {
        val currency = CurrencyRepository.standardCurrency
        val bill = Bill(
            0L, 0, false, 0, System.currentTimeMillis(), currency, "23.40", null, "Food", "Food", "noodles", null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(bill)) }
    }

    /** The app opened again from the launcher: the statistics panel of its bill page. */
    fun billPageStats(): StatsSummaryView {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        ScreenHost.settle()
        return find(main.window.decorView) { it is StatsSummaryView } as StatsSummaryView
    }
}
