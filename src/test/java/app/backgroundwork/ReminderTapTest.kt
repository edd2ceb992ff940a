package app.backgroundwork
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequestBuilder
import app.R
import app.ScreenHost
import app.account.Account2
import app.account.LimitSettings
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.launch.MainActivity
import app.work2.CleanupWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The repay reminder that the reminder work posts for a credit account due today opens, when
 * tapped, the main screen on its assets tab (the code's REPAY_TIME inner action), not the bill tab.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTapTest {
    @Test
    fun tappingTheReminderOpensTheAssetsTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val limit = LimitSettings("5000", 1, true, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), true, false, false, emptyList<Long>())
        val card = Account2(0L, 1, 0L, Name("", "Travel card"), "", null, null, limit, CurrencyRepository.standardCurrency, false, 1141)
        runBlocking { AccountRepository.saveAccounts(arrayOf(card)) }
        WorkRun.run(app, OneTimeWorkRequestBuilder<CleanupWorker>().build())

        val reminder = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Travel card: repayment due today" }
        reminder.contentIntent.send()
        val main = ScreenHost.start(shadowOf(app).nextStartedActivity) as MainActivity
        assertEquals(R.id.time, main.binding.bottomNav.selectedItemId)
        assertEquals(3, main.binding.pager.currentItem)
    }
}
