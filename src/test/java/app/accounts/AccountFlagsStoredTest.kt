package app.accounts
import app.account.Account2
import app.account2.AccountRepository
import app.db.schema.Name
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new account saved through the repository's save (the one the accounts screens use; a new row
 * goes through the Account insert) with the flag the accounts screen's switch sets when turned
 * off keeps that flag, and is still among the stored accounts (not taken for a deleted one).
 */
@RunWith(RobolectricTestRunner::class)
class AccountFlagsStoredTest {
    @Test
    fun aNewSwitchedOffAccountIsStoredWithItsOwnFlag() {
        // A new account of the standard kind, icon and currency (as the CSV import makes one), then
        // the switch's flag set on it, everything else kept.
        val created = Account2(0L, 1, 0L, Name("", "Travel"), null, null, null, null, null, false, 2 or 16 or 512 or 1024)
        val switchedOff = Account2.copyWith(created, 0L, 0, 0L, null, null, null, null, false, null, null, false, true, 4095)
        runBlocking { AccountRepository.saveAccounts(arrayOf(switchedOff)) }

        val stored = runBlocking { AccountRepository.loadAccounts() }.firstOrNull { it.name.displayName == "Travel" }
        assertNotNull("the switched-off account is not among the stored accounts", stored)
        assertEquals(true, stored!!.deleted)
        assertEquals(false, stored.hidden)
    }
}
