package app.refundedit

import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.FragmentHostActivityB
import app.sync.insertBills
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The claims and refunds list's "Mark as claimed": two bills are being claimed; on the list's
 * Claims tab the user checks all and taps the action button, which reads "Mark as claimed". Both
 * bills end their claiming (no claim record of a sum is stored) and leave the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ClaimsMarkDoneTest {
    @Test
    fun theCheckedClaimsAreMarkedClaimed() {
        // The database outlives a test in this JVM: claimed bills of an earlier test go first.
        runBlocking(Dispatchers.IO) {
            performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("DELETE FROM Bill WHERE claiming = 1").use { it.step() }
            }
        }
        val currency = CurrencyRepository.standardCurrency
        val now = System.currentTimeMillis()
        fun claim(money: String, note: String, time: Long) = Bill(
            0L, 0, false, 4, time, currency, money, null, "travel", "", note, null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, true, "", 0L, 0, "", 0L,
            LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(claim("150.00", "conference fee", now - 60_000L), claim("12.00", "parking at the venue", now))) }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), FragmentHostActivityB::class.java))
        ScreenHost.settle()
        ScreenHost.click("record_list_4_text_3")
        var texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 2") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Mark as claimed") })
        ScreenHost.click("sort_button")
        ScreenHost.click("Mark as claimed")
        for (i in 0 until 30) {
            ScreenHost.settle()
            Thread.sleep(100)
            if (stored().none { it.repayDayInclude && it.note in setOf("conference fee", "parking at the venue") }) break
        }

        val bills = stored()
        for (note in listOf("conference fee", "parking at the venue")) {
            assertFalse(note, bills.single { it.note == note }.repayDayInclude)
        }
        assertTrue(bills.none { it.billLink.startsWith("return_bill_link_") && it.billType == 4 && it.note in setOf("conference fee", "parking at the venue") })
        ScreenHost.settle()
        ScreenHost.screenshot(File("target/start/claims-mark-done.png"))
        texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Claims and refunds: 0") })
        assertFalse(texts.toString(), texts.any { it.contains("conference fee") })
    }

    private fun stored(): List<Bill> = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
    }
}
