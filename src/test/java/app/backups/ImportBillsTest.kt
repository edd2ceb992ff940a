package app.backups
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.R
import app.ScreenHost
import app.account.Account
import app.account.Bill
import app.account2.AccountRepository
import app.binding.AppDatabase
import app.launch.MainActivity
import app.screens.PayoutActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The settings tab's function menu opens the bill import screen; the user picks a bill table
 * (CSV with a header row) through the system's file picker, the screen shows what the file holds,
 * and the import button stores its bills in the ledger and account the file names (stored anew),
 * under one import key.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImportBillsTest {
    @Test
    fun aPickedBillTableIsStoredAsBills() {
        val screen = ImportSteps.openFromMenu()
        ImportSteps.pick(screen, ImportSteps.table())

        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("bills.csv: 2 bills, 2024-03-01 to 2024-03-05") })
        ScreenHost.screenshot(File("target/start/import-bills-test.png"))

        ScreenHost.click("btn_pull_dismiss")
        ImportSteps.waitFor { ImportSteps.imported().size == 2 }
        val after = ScreenHost.screenTexts()
        assertTrue(after.toString(), after.contains("toast: 2 bills imported"))
        val bills = ImportSteps.imported()
        assertEquals(bills.toString(), 2, bills.size)
        @Suppress("UNCHECKED_CAST")
        val travel = runBlocking { AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account> }
            .single { it.name.displayName == "Travel" }
        val lunch = bills.single { it.moneyNum == "12.5" }
        assertEquals(0, lunch.billType)
        assertEquals("Food", lunch.firstCategory)
        assertEquals("Lunch", lunch.secondCategory)
        assertEquals("noodles, hot", lunch.note)
        assertEquals(travel.id, lunch.totalAmount)
        // The account the file names is stored anew and the bill is booked on it.
        val purse = runBlocking { AccountRepository.loadAccounts() }.single { it.name.displayName == "Purse" }
        assertEquals(purse.accountId, lunch.paidAmount)
        val salary = bills.single { it.moneyNum == "300" }
        assertEquals(1, salary.billType)
        assertTrue(bills.all { it.importKey == lunch.importKey && it.importKey.startsWith("0_") })
    }
}

/** The user's steps on the import screen, shared by the import tests. */
object ImportSteps {
    /** Opens the import screen as the settings tab's function menu does. */
    fun openFromMenu(): PayoutActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("main_tab_statistics")
        val page = main.pagerAdapter!!.fragments[1]
        val scroll = page.requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)!!
        val entry = find(scroll, "Import bills") ?: throw AssertionError("the settings page shows no 'Import bills'")
        var top = 0
        var v: View = entry
        while (v !== scroll) {
            top += v.top
            v = v.parent as View
        }
        scroll.scrollTo(0, top)
        ScreenHost.settle()
        ScreenHost.click("Import bills")
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the entry started no activity", intent)
        assertEquals(PayoutActivity::class.java.name, intent.component?.className)
        return ScreenHost.start(intent) as PayoutActivity
    }

    /** A bill table as the template names its columns, in another order, with a quoted note. */
    fun table(): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "bills.csv")
        file.writeText(
            "Time,Type,Amount,Category,Ledger,Account,Note\r\n" +
                "2024-03-01 12:30:00,Out,12.5,Food/Lunch,Travel,Purse,\"noodles, hot\"\r\n" +
                "2024-03-05 09:00:00,In,300,Salary,Travel,,\r\n"
        )
        return file
    }

    /** Taps the file button and answers the system's file picker with [file]. */
    fun pick(screen: PayoutActivity, file: File) {
        ScreenHost.click("btn_toggle_theme")
        val request = shadowOf(screen).nextStartedActivityForResult
        assertNotNull("the file button opened no picker", request)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The file is read off the main thread.
        waitFor { screen.getViewModel().rows.isNotEmpty() }
    }

    /** Lets the app work (its reads and writes run off the main thread) until [done], for up to twenty seconds. */
    fun waitFor(done: () -> Boolean) {
        app.TestSteps.waitFor(done)
        ScreenHost.settle()
    }

    fun imported(): List<Bill> = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.importKey.isNotEmpty() }
    }

    private fun find(view: View, text: String): View? {
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
