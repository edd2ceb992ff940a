package app.features
import app.TestSteps
import android.content.Intent
import app.ScreenHost
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.binding.AppDatabase
import app.screens.AddressListActivity
import app.screens.BillDetailActivity
import app.sync.insertBills
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A running installment plan (3 periods, 1 due) shows in the installments list, opened as the
 * function menu opens it (an intent for AddressListActivity), with its periods; an ended plan stays
 * out; the "Ended plans" link opens the list in ended mode, and a tap on a period opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstallmentListTest {
    @Test
    fun theListShowsTheRunningPlanAndItsPeriods() {
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val month = 30L * 24 * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        fun period(plan: Long, count: Int, total: Int, time: Long, money: String, category: String) = Bill(
            0L, 0, false, 0, time, currency, money, null, category, "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(plan, total, count, true, true), 0L, ""
        )
        runBlocking {
            AppDatabase.getInstance().billDao().insertBills(
                listOf(
                    period(7L, 1, 3, now - 1000, "100.00", "laptop"),
                    period(7L, 2, 3, now + month, "100.00", "laptop"),
                    period(7L, 3, 3, now + 2 * month, "100.00", "laptop"),
                    period(8L, 1, 2, now - 2 * month, "50.00", "sofa"),
                    period(8L, 2, 2, now - month, "50.00", "sofa"),
                )
            )
        }

        val context = RuntimeEnvironment.getApplication()
        val screen = ScreenHost.start(Intent(context, AddressListActivity::class.java))
        ScreenHost.settle()
        val png = File("target/start/installment-list-test.png")
        ScreenHost.screenshot(png)
        assertTrue(png.length() > 0)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Installment plans: 1") })
        assertTrue(texts.toString(), texts.any { it.startsWith("laptop · 1/3") })
        assertTrue(texts.toString(), texts.any { it.startsWith("2/3 · ") })
        assertFalse(texts.toString(), texts.any { it.contains("sofa") })

        ScreenHost.click("Ended plans")
        val ended = shadowOf(screen).nextStartedActivity
        assertNotNull("the link started no activity", ended)
        assertEquals(AddressListActivity::class.java.name, ended.component?.className)
        assertTrue(ended.getBooleanExtra("key_installment_ended_mode", false))

        ScreenHost.click(texts.first { it.startsWith("1/3 · ") }.substringBefore("  (#"))
        val detail = shadowOf(screen).nextStartedActivity
        assertNotNull("the tap started no activity", detail)
        assertEquals(BillDetailActivity::class.java.name, detail.component?.className)
        assertTrue(detail.getLongExtra("key_bill_id", 0L) > 0L)
    }

    @Test
    fun theEndedModeShowsTheEndedPlan() {
        val currency = CurrencyRepository.standardCurrency
        val month = 30L * 24 * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        fun period(count: Int, time: Long) = Bill(
            0L, 0, false, 0, time, currency, "50.00", null, "sofa", "", "", null, 1L, 1L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(8L, 2, count, true, true), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(period(1, now - 2 * month), period(2, now - month))) }

        val context = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(context, AddressListActivity::class.java).putExtra("key_installment_ended_mode", true))
        ScreenHost.settle()
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Ended installment plans: 1") })
        assertTrue(texts.toString(), texts.any { it.startsWith("sofa · 2/2") })
        assertFalse(texts.toString(), texts.any { it == "Ended plans" })
    }
}
