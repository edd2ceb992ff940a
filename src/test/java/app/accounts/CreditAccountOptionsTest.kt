package app.accounts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.R
import app.ScreenHost
import app.TestSteps.openAccountDetail
import app.account.Account2
import app.account.LimitSettings
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.bill.ui2.AccountFragment
import app.db.schema.Name
import app.launch.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.app.AlertDialog as PlatformAlertDialog

/**
 * A credit account's detail, opened from the assets tab: the account name's options show the credit
 * entry first (not "Balance adjustment"), and it opens no balance sheet (the credit form is not in
 * the build).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CreditAccountOptionsTest {
    @Test
    fun aCreditAccountsFirstOptionIsTheCreditOne() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.settle()
        val card = Account2(0L, 3, 0L, Name("", "Amex10"), "bkic_cash", null, null, 0L, true, LimitSettings(), CurrencyRepository.standardCurrency, false, false)
        runBlocking { AccountRepository.saveAccounts(arrayOf(card)) }
        val detail = openAccountDetail(main, "Amex10") as FragmentActivity

        ScreenHost.click("detail_name")
        val actions = ShadowDialog.getLatestDialog()
        val list = (actions as? AlertDialog)?.listView ?: (actions as PlatformAlertDialog).listView
        assertEquals(detail.getString(R.string.remaining), list.adapter.getItem(0).toString())
        list.performItemClick(list.getChildAt(0), 0, 0L)
        ScreenHost.settle()
        assertFalse(detail.supportFragmentManager.fragments.any { it is AccountFragment })
    }
}
