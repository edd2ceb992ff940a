package app.accounts
import app.ScreenHost
import app.TestSteps
import app.account2.AccountRepository
import app.screens.SettingsActivity
import app.settings.ItemListFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An account in no stored group (the built-in group 0, "Others" on the assets tab) shows on the
 * accounts management screen under that group, and the account picker (the import screen's
 * account choice) offers it; the groups screen keeps listing only the stored groups.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OthersGroupAccountsTest {
    @Test
    fun anAccountInNoStoredGroupIsListedAndCanBePicked() {
        val walletId = TestSteps.storeWallet()
        assertEquals(0L, runBlocking { AccountRepository.observeAccounts().first() }.single { it.accountId == walletId }.createdAt)

        // The assets tab's settings entry: the management screen lists the group and its account.
        val manage = TestSteps.openAccountsManagement()
        val texts = TestSteps.waitFor("Wallet")
        assertTrue(texts.toString(), texts.any { it.startsWith("Others") && it.endsWith("(#manage_group_name)") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Wallet") })

        // The import screen's account choice opens the account picker, which offers it.
        val import = ScreenHost.start(android.content.Intent(manage, app.screens.PayoutActivity::class.java))
        ScreenHost.click("btn_submit")
        val picker = (import as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ItemListFragment>().single()
        TestSteps.waitFor { ScreenHost.screenTexts().any { it.startsWith("Wallet  (#card)") } }
        val offered = ScreenHost.screenTexts()
        assertTrue(offered.toString(), offered.any { it.startsWith("Wallet  (#card)") })
        ScreenHost.click("Wallet")
        assertTrue(picker.isRemoving || !picker.isAdded)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it == "Wallet  (#btn_submit)" })
    }

    @Test
    fun theGroupsScreenListsAndPlacesOnlyStoredGroups() {
        TestSteps.storeWallet()
        val stored = runBlocking { AccountRepository.observeAccountGroups().first() }
        val manage = TestSteps.openAccountsManagement()
        TestSteps.waitFor("Wallet")
        ScreenHost.click("Account groups")
        val intent = org.robolectric.Shadows.shadowOf(manage).nextStartedActivity
        assertEquals(app.screens.SwipeListActivity::class.java.name, intent.component?.className)
        ScreenHost.start(intent)
        val shown = ScreenHost.screenTexts().dropWhile { it != "Add  (#swipe_list_panel)" }
        assertTrue(shown.toString(), shown.none { it.startsWith("Others") })

        // A new group goes after the stored ones.
        TestSteps.addThroughNameSheet("swipe_list_panel", "Travel cards")
        val added = runBlocking { AccountRepository.observeAccountGroups().first() }.single { it.name.toString() == "Travel cards" }
        assertEquals((stored.maxOfOrNull { it.createdAt } ?: -1L) + 1L, added.createdAt)
    }
}
