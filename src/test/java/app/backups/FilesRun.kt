package app.backups
import androidx.fragment.app.FragmentActivity
import androidx.room.util.performBlocking
import app.ScreenHost
import app.binding.AppDatabase
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Steps shared by the file tests: the app's start and its database. */
object FilesRun {
    /** Starts the app as the launcher does, agreeing to the privacy notice of the first start. */
    fun startApp(): FragmentActivity {
        // utilcode's manifest provider hands the Application to its Utils; Robolectric runs no providers.
        Utils.init(RuntimeEnvironment.getApplication())
        freshDatabase()
        val activity = ScreenHost.start(ScreenHost.launcherIntent()) as FragmentActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        return activity
    }

    /** The app opens its database once per process; a test drops the instance an earlier test opened. */
    fun freshDatabase() {
        val field = app.database.DatabaseProvider::class.java.getDeclaredField("instance")
        field.isAccessible = true
        field.set(AppDatabase.provider, null)
    }

    /** Stores a bill of [type] (0 expense, 1 income) and [money] with [note] and categories, in ledger 1 on account 3. */
    fun storeBill(note: String, type: Int, money: String, first: String, second: String, time: Long) = runBlocking(Dispatchers.IO) {
        performBlocking(AppDatabase.getInstance(), false, true) { connection ->
            connection.prepare(
                "INSERT INTO Bill (template, type, time, moneyNum, firstCategory, secondCategory, note, ledgerId, accountId, " +
                    "fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum, " +
                    "totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, code, exchangeRate, exchangeRatesHash) " +
                    "VALUES (0, ?, ?, ?, ?, ?, ?, 1, 3, 0, 0, '', '', '', '', '', '', 0, 1, 1, 0, '', 'CNY', '1.0', 0)"
            ).use { statement ->
                statement.bindLong(1, type.toLong())
                statement.bindLong(2, time)
                statement.bindText(3, money)
                statement.bindText(4, first)
                statement.bindText(5, second)
                statement.bindText(6, note)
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

    /** Deletes every bill. */
    fun clearBills() = runBlocking(Dispatchers.IO) {
        performBlocking(AppDatabase.getInstance(), false, true) { connection ->
            connection.prepare("DELETE FROM Bill").use { it.step() }
        }
    }
}
