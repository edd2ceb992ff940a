package app.start
import app.account.Account2
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.backups.BackupRun
import app.backup.dataStore
import app.backup.putString
import app.db.schema.Name
import app.launch.MainApplication
import app.net.ApiHost
import app.privacy.AppBootstrap
import app.settings.IntResultReader
import app.settings.SettingsIntFetcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data an older version left: the stored data version 40 and an account of type 5 outside any
 * account group (groups came with version 41). Stored before the application starts, as a device
 * holds them when the new version starts for the first time; the API points at a closed port.
 */
class OldDataApplication : MainApplication() {
    override fun onCreate() {
        AppBootstrap.application = this
        BackupRun.freshDatabase()
        runBlocking {
            dataStore.putString(ApiHost.KEY_API_HOST, "http://127.0.0.1:9")
            dataStore.putString(ApiHost.KEY_UPDATE_URL, "http://127.0.0.1:9/update")
            IntResultReader(40).read()
            val loan = Account2(0L, 5, 0L, Name("", "Loan to Ana"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
            AccountRepository.saveAccounts(arrayOf(loan))
        }
        super.onCreate()
    }
}

/**
 * The start's data migrations (RunTasksCoroutine): a start over data of version 40 runs the step of
 * version 41, which puts the account into its group (type 5 becomes type 2 in the fourth group,
 * the fixed id when no group carries its name), and stores 41 as the new data version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OldDataApplication::class)
class DataMigrationAtStartTest {
    @Test
    fun aStartOverOldDataMigratesItAndStoresTheNewVersion() {
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { SettingsIntFetcher().fetch() } < 41 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        assertEquals(41, runBlocking { SettingsIntFetcher().fetch() })
        val loan = runBlocking { AccountRepository.loadAccounts() }.single { it.name.displayName == "Loan to Ana" }
        assertEquals(2, loan.type)
        assertEquals(4L, loan.createdAt)
    }
}
