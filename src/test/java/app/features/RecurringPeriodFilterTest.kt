package app.features
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ScreenHost
import app.account.Bill
import app.account.RecurringSchedule
import app.account2.CurrencyRepository
import app.bill.ui2.RecurringBillFragment
import app.screens.FragmentHostActivityD
import app.sync.insertBills
import app.sync.insertTasks
import app.work2.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * With a daily, a monthly and a yearly task stored, the recurring tasks list shows all
 * three; the user picks "Monthly" in its period sheet and the list then shows only the monthly task.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RecurringPeriodFilterTest {
    @Test
    fun monthlyShowsOnlyTheMonthlyTask() {
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        runBlocking {
            for ((frequency, note) in listOf(0 to "daily tea", 2 to "monthly rent", 3 to "yearly fee")) {
                val template = Bill(
                    0L, 1, false, 0, now - day, CurrencyRepository.standardCurrency, "9.00", null,
                    "fees", "", note, null, 1L, 0L, 0L, 0L, "", "", "", "", "",
                    true, true, false, "", 0, "", 0L, "", 0, 0
                )
                SyncWorker.billDao.insertBills(listOf(template))
                SyncWorker.recurringTaskDao.insertTasks(
                    RecurringSchedule(0L, false, template.billId, frequency, listOf(1), false, now - day, -1L, now + 2 * day, 0, false)
                )
            }
        }

        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityD::class.java)) as FragmentActivity
        ScreenHost.settle()
        val before = ScreenHost.screenTexts()
        for (note in listOf("daily tea", "monthly rent", "yearly fee")) assertTrue(before.toString(), before.any { it.startsWith("fees · $note") })

        val page = list.supportFragmentManager.fragments.filterIsInstance<RecurringBillFragment>().single()
        ScreenHost.click("actionView")
        ScreenHost.settle()
        ScreenHost.click("Monthly")
        repeat(5) { ScreenHost.settle(); Thread.sleep(50) }

        val after = ScreenHost.screenTexts()
        assertTrue(after.toString(), after.any { it.startsWith("fees · monthly rent") })
        assertFalse(after.toString(), after.any { it.startsWith("fees · daily tea") || it.startsWith("fees · yearly fee") })
        assertTrue(after.toString(), after.any { it.startsWith("1 task") })
    }
}
