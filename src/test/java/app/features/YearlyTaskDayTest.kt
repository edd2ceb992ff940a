package app.features
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.RecurringSchedule
import app.account2.CurrencyRepository
import app.screens.FragmentHostActivityD
import app.sync.insertBills
import app.sync.insertTasks
import app.work2.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/**
 * A yearly recurring task keeps its day as a day of the year counted in a leap year when its
 * isLeapYear column is set, else in a common year (as the daily pass matches it). The recurring
 * tasks list shows 1 March for both day 61 of a leap year and day 60 of a common year, whatever
 * the current year is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearlyTaskDayTest {
    @Test
    fun aYearlyTaskShowsItsOwnDay() {
        val day = TimeUnit.DAYS.toMillis(1)
        val now = System.currentTimeMillis()
        runBlocking {
            for ((dayOfYear, leap) in listOf(61 to true, 60 to false)) {
                val template = Bill(
                    0L, 1, false, 0, now - day, CurrencyRepository.standardCurrency, "9.00", null,
                    "fees", "", "yearly fee $dayOfYear", null, 1L, 0L, 0L, 0L, "", "", "", "", "",
                    true, true, false, "", 0, "", 0L, "", 0, 0
                )
                SyncWorker.billDao.insertBills(listOf(template))
                SyncWorker.recurringTaskDao.insertTasks(
                    RecurringSchedule(0L, false, template.billId, 3, listOf(dayOfYear), leap, now - day, -1L, now + 30 * day, 0, false)
                )
            }
        }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityD::class.java))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        // A row's texts are named after the row that a tap opens.
        assertEquals(texts.toString(), 2, texts.count { it == "03-01  (#recur_task_row)" })
        assertFalse(texts.toString(), texts.any { it == "03-02  (#recur_task_row)" || it == "02-29  (#recur_task_row)" })
    }
}
