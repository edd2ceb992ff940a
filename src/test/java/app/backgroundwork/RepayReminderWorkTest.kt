package app.backgroundwork
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import app.account.Account2
import app.account.LimitSettings
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.db.schema.Name
import app.launch.MainApplication
import app.work2.CleanupWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * A credit account whose repay day is today has its repay-day alert on; the reminder work
 * runs and posts a notification titled with the account's name and what is due.
 */
@RunWith(RobolectricTestRunner::class)
class RepayReminderWorkTest {
    @Test
    fun theReminderWorkPostsTheDueAccountsNotification() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val limit = LimitSettings("5000", 1, true, today, true, false, false, emptyList<Long>())
        // Mask 1141: new id, no creation time, the bank placeholder icon, no subtitle or device
        // id, the standard currency.
        val account = Account2(0L, 1, 0L, Name("", "Travel card"), "", null, null, limit, CurrencyRepository.standardCurrency, false, 1141)
        runBlocking { AccountRepository.saveAccounts(arrayOf(account)) }

        val info = WorkRun.run(app, OneTimeWorkRequestBuilder<CleanupWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(
            posted.map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }.toString(),
            posted.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Travel card: repayment due today" }
        )
    }
}
