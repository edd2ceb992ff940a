package app.features
import android.content.Intent
import android.widget.EditText
import app.ScreenHost
import app.TestSteps
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.putInt
import app.binding.AppDatabase
import app.dialog.WheelDialog
import app.screens.AddressListActivity
import app.screens.BillDetailActivity
import app.settings.SettingsFragment
import app.sync.insertBills
import com.zyyoona7.wheel.WheelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The installment sheet (app.settings.SettingsFragment): the installment tile's action, handed by
 * the intent router to the main screen, opens it for a new plan; the user picks the plan's bill in
 * the bill editor, types the total, picks 3 periods and saves (a VIP user). The installments list
 * then shows the plan and its periods. A period's detail screen opens the sheet on its plan (Edit):
 * 4 periods saved there replace the plan's 3.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class InstallmentSheetTest {
    /** The store's VIP level; only a test's own call sets it. */
    private val vipKey = "7d90d4270051f2d93176676a1db7d804"

    private fun planBills(): List<Bill> = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { (it.liteInstallment?.installmentId ?: 0L) > 0L }
    }

    private fun pickPeriods(count: Int) {
        ScreenHost.click(ScreenHost.screenTexts().first { it.startsWith("Periods: ") }.substringBefore("  ("))
        val picker = ShadowDialog.getLatestDialog() as WheelDialog
        picker.findViewById<WheelView>(app.R.id.wheel_picker_view)!!.setSelectedPosition(count - 1)
        ScreenHost.click("btn_confirm")
        TestSteps.waitForTheStore()
    }

    @Test
    fun aPlanMadeInTheSheetShowsInTheInstallmentsList() {
        val (main, sheet) = TestSteps.openInstallmentSheet()
        assertTrue("no installment sheet opened; the screen shows ${ScreenHost.screenTexts()}", sheet != null && sheet.isVisible)

        // The bill card opens the bill editor in select mode; its OK hands the bill back.
        ScreenHost.click("Choose the bill")
        val editorIntent = shadowOf(main).nextStartedActivity
        assertTrue(editorIntent.getBundleExtra("key_fragment_bundle")!!.getBoolean("key_only_select"))
        val editor = ScreenHost.start(editorIntent)
        ScreenHost.settle()
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        TestSteps.waitForTheStore()
        assertTrue("the editor stays open", editor.isFinishing)
        assertTrue("the editor stored its bill", TestSteps.storedBills().isEmpty())

        // The total, typed, and 3 periods.
        val total = sheet!!.binding.trendLabel as EditText
        total.setText("1200")
        TestSteps.waitForTheStore()
        pickPeriods(3)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Food · Lunch") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Periods: 3") })
        assertTrue(texts.toString(), texts.count { it.startsWith("400.00") } == 3)

        ScreenHost.click("Add")
        TestSteps.waitForTheStore()
        val stored = planBills().filter { it.firstCategory == "Food" }
        assertEquals(stored.toString(), 3, stored.size)
        assertTrue(stored.all { it.moneyNum == "400.00" && it.firstCategory == "Food" && it.liteInstallment.totalCount == 3 })
        assertEquals(listOf(1, 2, 3), stored.map { it.liteInstallment.count }.sorted())
        assertEquals(1, stored.map { it.liteInstallment.installmentId }.distinct().size)

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java))
        ScreenHost.settle()
        val list = ScreenHost.screenTexts()
        assertTrue(list.toString(), list.any { it.startsWith("Installment plans: 1") })
        assertTrue(list.toString(), list.any { it.startsWith("Food / Lunch · 1/3") })
        assertTrue(list.toString(), list.any { it.startsWith("3/3 · ") })
    }

    @Test
    fun theListsAddControlOpensTheSheetForANewPlan() {
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java))
        ScreenHost.settle()
        ScreenHost.click("New installment plan")
        val sheet = (list as AddressListActivity).supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().singleOrNull()
        assertTrue("no installment sheet opened; the screen shows ${ScreenHost.screenTexts()}", sheet != null && sheet.isVisible)
        assertEquals(null, sheet!!.pendingId)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("Choose the bill") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Add") })
    }

    @Test
    fun aPeriodsEditOpensTheSheetOnItsPlan() {
        runBlocking { dataStore.putInt(vipKey, 1) }
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val month = 30L * 24 * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        fun period(count: Int, time: Long) = Bill(
            0L, 0, false, 0, time, currency, "100.00", null, "laptop", "", "", null, 1L, walletId, 0L, 0L,
            "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
            LiteInstallment(7L, 3, count, true, true), 0L, ""
        )
        val bills = listOf(period(1, now - 1000), period(2, now + month), period(3, now + 2 * month))
        runBlocking { AppDatabase.getInstance().billDao().insertBills(bills) }

        val detail = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", bills[0].billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        TestSteps.waitForTheStore()
        val sheet = (detail as BillDetailActivity).supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        assertEquals(7L, sheet.pendingId)
        val texts = ScreenHost.screenTexts()
        assertTrue(texts.toString(), texts.any { it.startsWith("laptop") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Periods: 3") })
        assertEquals("300.00", (sheet.binding.trendLabel as EditText).text.toString())

        pickPeriods(4)
        ScreenHost.click("Edit")
        TestSteps.waitForTheStore()
        val stored = planBills().filter { it.liteInstallment.installmentId == 7L }
        val shown = stored.map { "${it.billId}:${it.liteInstallment.installmentId}:${it.liteInstallment.count}/${it.liteInstallment.totalCount}:${it.moneyNum}:${it.sourceType}" }
        assertEquals(shown.toString(), 4, stored.size)
        assertTrue(stored.toString(), stored.all { it.liteInstallment.installmentId == 7L && it.liteInstallment.totalCount == 4 && it.moneyNum == "75.00" })
    }

    @Test
    fun aPlanWithAllItsAmountInTheFirstPeriodKeepsItWhenSavedAgain() {
        runBlocking { dataStore.putInt(vipKey, 1) }
        val currency = CurrencyRepository.standardCurrency
        val walletId = TestSteps.storeWallet()
        val now = System.currentTimeMillis()
        val bills = listOf("300.00", "0.00", "0.00").mapIndexed { i, amount ->
            Bill(
                0L, 0, false, 0, now - 1000 + i * 30L * 24 * 60 * 60 * 1000, currency, amount, null, "laptop", "", "", null, 1L, walletId, 0L, 0L,
                "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
                LiteInstallment(8L, 3, i + 1, true, true), 0L, ""
            )
        }
        runBlocking { AppDatabase.getInstance().billDao().insertBills(bills) }

        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), BillDetailActivity::class.java).putExtra("key_bill_id", bills[0].billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        TestSteps.waitForTheStore()
        ScreenHost.click("Edit")
        TestSteps.waitForTheStore()
        val stored = planBills().filter { it.liteInstallment.installmentId == 8L }.sortedBy { it.liteInstallment.count }
        assertEquals(listOf("300.00", "0.00", "0.00"), stored.map { it.moneyNum })
    }
}
