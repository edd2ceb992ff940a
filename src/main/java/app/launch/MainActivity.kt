package app.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.R
import app.privacy.ActivityInitializer
import app.privacy.AppBootstrap
import app.sync.AccountListInitializer
import app.account2.DefaultLedgerCreator
import core.MainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher activity: the main screen, a pager of four tabs switched by the bottom navigation.
 * Tab 2 is the feature tab, whose page the stored third-tab tag chooses.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val router: AppBootstrap = AppBootstrap

        /** The main screen while it exists. */
        @JvmField
        var instance: MainActivity? = null
    }

    lateinit var binding: MainBinding

    var pagerAdapter: MainPagerAdapter? = null

    /** An action to run once the screen is ready; cleared when it has run. */
    @JvmField
    var pendingAction: Function0<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pages: MutableList<Fragment> = mutableListOf(
            app.bill.ui2.CalendarFragment2(),
            app.bill.ui2.SettingsFragment(),
            TabPlaceholderFragment.of(R.string.main_tab_feature),
            app.bill.ui2.AssetsFragment(),
        )
        val adapter = MainPagerAdapter(this, pages)
        pagerAdapter = adapter
        val pager = binding.pager
        pager.adapter = adapter
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = pages.size

        val menu = binding.bottomNav.menu
        binding.bottomNav.setOnItemSelectedListener { item ->
            val position = (0 until menu.size()).first { menu.getItem(it).itemId == item.itemId }
            pager.setCurrentItem(position, false)
            true
        }

        // First start: the privacy consent; the rest of the screen's start follows it.
        // After it, the seed of the reserved account 1 ("No account"), the default accounts and
        // groups; it checks what is stored, so it is safe on every start.
        lifecycleScope.launch {
            ActivityInitializer(this@MainActivity).run()
            // The seed reads and writes the database: off the main thread.
            if (!isFinishing) withContext(Dispatchers.IO) { AccountListInitializer().invoke(this) }
            // Then ledger 1, the default ledger, when it is missing (DefaultLedgerCreator).
            if (!isFinishing) withContext(Dispatchers.IO) { DefaultLedgerCreator().run() }
        }
        // Tab 2 follows the stored feature tag; a tile's, widget's or shortcut's action
        // (key_inner_action, handed on by IntentRouterActivity) waits for the resume (StartJobs.kt).
        startJobs()
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        routeInnerAction(intent)
    }

    override fun onResume() {
        super.onResume()
        // The extension's config, the update check, then the pending inner action (StartJobs.kt).
        runResumeActions()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }
    }
}
