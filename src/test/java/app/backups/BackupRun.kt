package app.backups
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.room.util.performBlocking
import app.ScreenHost
import app.backup2.BackupHelper
import app.binding.AppDatabase
import app.service.SyncForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the backup and restore tests: the database, and "back up now". */
object BackupRun {
    /**
     * The app opens its database once per process. Tests of one run share the process, so a test
     * that starts the app drops an instance an earlier test opened, as a new process would.
     */
    fun freshDatabase() {
        val field = app.database.DatabaseProvider::class.java.getDeclaredField("instance")
        field.isAccessible = true
        field.set(AppDatabase.provider, null)
    }

    /** Stores an expense of 12.50 with [note] in the app's database. */
    fun storeBill(note: String) = runBlocking(Dispatchers.IO) {
        performBlocking(AppDatabase.getInstance(), false, true) { connection ->
            connection.prepare(
                "INSERT INTO Bill (template, type, time, moneyNum, firstCategory, secondCategory, note, ledgerId, accountId, " +
                    "fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum, " +
                    "totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, code, exchangeRate, exchangeRatesHash) " +
                    "VALUES (0, 0, ?, '12.50', 'food', 'lunch', ?, 1, 0, 0, 0, '', '', '', '', '', '', 0, 1, 1, 0, '', 'CNY', '1.0', 0)"
            ).use { statement ->
                statement.bindLong(1, System.currentTimeMillis())
                statement.bindText(2, note)
                statement.step()
            }
        }
    }

    /** The notes of the bills in the app's database. */
    fun billNotes(): List<String> = runBlocking(Dispatchers.IO) {
        performBlocking(AppDatabase.getInstance(), true, false) { connection ->
            connection.prepare("SELECT note FROM Bill").use { statement ->
                val notes = ArrayList<String>()
                while (statement.step()) notes.add(statement.getText(0))
                notes
            }
        }
    }

    /**
     * "Back up now" as the backup sheet starts it (SecurityFragment's ClickHandler3): the backup
     * asks Android for its foreground service, which Robolectric leaves to the test to run; the
     * service shows its progress notification and uploads. Returns the text of the result
     * notification.
     */
    fun backUpNow(activity: FragmentActivity): String {
        BackupHelper.webDavConfig!!.startBackup(activity, true, true)
        ScreenHost.settle()
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedService
        assertNotNull("the backup starts its foreground service", intent)
        assertEquals(SyncForegroundService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(SyncForegroundService::class.java, intent).create().startCommand(0, 1).get()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The service runs in the foreground with its progress notification while it uploads.
        assertEquals(960921, shadowOf(service).lastForegroundNotificationId)
        assertNotNull("the progress notification shows", notifications.getNotification(960921))

        val deadline = System.currentTimeMillis() + 60_000
        while (notifications.getNotification(960922) == null && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
        }
        val result = notifications.getNotification(960922)
        assertNotNull("the backup posts its result", result)
        return result.extras.getCharSequence("android.text").toString()
    }
}
