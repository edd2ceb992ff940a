package app

import app.sync.insertBills
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.service.quicksettings.IQSService
import android.service.quicksettings.IQSTileService
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import app.account.Account2
import app.account.Bill
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.anb.matcher.AlipayParser
import app.background.AppUtils
import app.backup.dataStore
import app.backup.putBoolean
import app.backup.putInt
import app.backup.putString
import app.binding.AppDatabase
import app.db.schema.Name
import app.screens.FragmentCallbackActivity
import app.screens.TabbedActivity
import app.service.AccessibilityWatcherService
import app.ui3.CardTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityNodeInfo
import org.robolectric.shadows.ShadowAccessibilityRecord
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/**
 * Steps several tests take the same way, as a user or the system does them: tapping a
 * quick-settings tile, a payment app's result screen read by the accessibility service, waiting for
 * a save, adding through a name sheet that needs VIP, opening the tag screen from the bill editor.
 */
object TestSteps {
    /** The store's VIP level; only a test's own call sets it. */
    private const val VIP_KEY = "7d90d4270051f2d93176676a1db7d804"

    /**
     * Binds the quick-settings [tile] as the system's panel binds it (with the panel's IQSService and
     * the tile's token) and taps it; the panel starts the PendingIntent the tile hands it. Returns
     * the activity intent that start sent.
     */
    fun tapTile(tile: Class<out Service>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val panel = Binder()
        val tileToken = Binder()
        val qsService = Proxy.newProxyInstance(IQSService::class.java.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            when (method.name) {
                "startActivity" -> (args[1] as PendingIntent).send().let { null }
                "isLocked", "isSecure" -> false
                "asBinder" -> panel
                else -> null
            }
        } as IQSService
        panel.attachInterface(qsService, "android.service.quicksettings.IQSService")
        val bind = Intent().setClass(app, tile).putExtras(Bundle().apply {
            putBinder("service", panel)
            putBinder("token", tileToken)
        })
        val controller = Robolectric.buildService(tile, bind).create()
        val binder: IBinder = controller.get().onBind(bind)!!
        IQSTileService.Stub.asInterface(binder).onClick(tileToken)
        ScreenHost.settle()
        return shadowOf(app).nextStartedActivity
    }

    // The parser's own markers, read through its own decoding (the tests do not spell them out).
    private fun marker(encoded: String) = AppUtils.decodeBase64(encoded)

    private fun node(pkg: String, cls: String, text: String?, vararg children: AccessibilityNodeInfo): AccessibilityNodeInfo {
        val node = AccessibilityNodeInfo.obtain()
        node.packageName = pkg
        node.className = cls
        if (text != null) node.text = text
        val shadow = Shadow.extract<ShadowAccessibilityNodeInfo>(node)
        for (child in children) shadow.addChild(child)
        return node
    }

    /**
     * A payment app's result screen (paid, the amount 12.50, the shop "Coffee Shop", the payment
     * method, the account "Balance", done) comes up: it becomes [service]'s active window and the
     * service gets its window-change event. Returns the screen's texts in order.
     */
    fun showPaymentResult(service: AccessibilityWatcherService): List<String> {
        val pkg = AlipayParser.name
        val widget = marker("YW5kcm9pZC53aWRnZXQu")
        val paid = marker("5pSv5LuY5oiQ5Yqf")
        val done = marker("5a6M5oiQ")
        val root = node(
            pkg, widget + "FrameLayout", null,
            node(pkg, widget + "TextView", paid),
            node(pkg, widget + "LinearLayout", null,
                node(pkg, widget + "TextView", "12.50"),
                node(pkg, widget + "TextView", "Coffee Shop")),
            node(pkg, widget + "TextView", "付款方式"),
            node(pkg, widget + "TextView", "Balance"),
            node(pkg, widget + "Button", done),
        )
        shadowOf(service).setRootInActiveWindow(root)
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        event.packageName = pkg
        event.className = widget + "FrameLayout"
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(root)
        service.onAccessibilityEvent(event)
        return listOf(paid, "12.50", "Coffee Shop", "付款方式", "Balance", done)
    }

    /** The stored bills once a save has stored one: the save runs off the main thread, and a loaded machine may take a while. */
    fun billsAfterSave(): List<Bill> {
        var stored = emptyList<Bill>()
        for (attempt in 0 until 50) {
            ScreenHost.settle()
            stored = runBlocking(Dispatchers.IO) {
                AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>()
            }
            if (stored.isNotEmpty()) break
        }
        return stored
    }

    /** Every stored bill, read as the app's lists read them. */
    fun storedBills(): List<Bill> =
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>() }

    /** A Wallet account (cash, in the standard currency) stored as the account form stores it, through AccountRepository.saveAccounts. Its id. */
    fun storeWallet(): Long {
        val wallet = Account2(0L, 0, 0L, Name("", "Wallet"), "bkic_cash", null, null, 0L, true, null, CurrencyRepository.standardCurrency, false, false)
        return runBlocking { AccountRepository.saveAccounts(arrayOf(wallet)) }.single()
    }

    /** A Wallet account and three bills of it in [ledger] at [now]: [first] · coffee (4.50) and travel · train (60.00) spent, salary · pay (900.00) earned. The wallet's id. */
    fun storeWalletBills(ledger: Long = 1L, now: Long = System.currentTimeMillis(), first: String = "food"): Long {
        val walletId = storeWallet()
        fun bill(type: Int, money: String, category: String, note: String) = plainBill(type, money, category, note, walletId, now, ledger)
        storeBills(bill(0, "4.50", first, "coffee"), bill(0, "60.00", "travel", "train"), bill(1, "900.00", "salary", "pay"))
        return walletId
    }

    /** Picks [text] in the shown list dialog, as a tap on that row does. */
    fun pickInDialog(text: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView!!
        val index = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        ScreenHost.settle()
    }

    /** Settles the screen until [done] holds, twenty seconds at most (a busy CI machine is slow). */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The shown texts once one starts with [text], or after twenty seconds of waiting for it. */
    fun waitFor(text: String): List<String> {
        var texts = ScreenHost.screenTexts()
        val deadline = System.currentTimeMillis() + 20000
        while (texts.none { it.startsWith(text) } && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            texts = ScreenHost.screenTexts()
        }
        return texts
    }

    /**
     * The accounts management screen as a user reaches it: the app started (the privacy prompt agreed
     * to when it shows), the assets tab and its settings entry, whose intent is started.
     */
    fun openAccountsManagement(): android.app.Activity {
        val main = ScreenHost.start(ScreenHost.launcherIntent())
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        ScreenHost.click("time")
        ScreenHost.settle()
        ScreenHost.click("owner")
        val manageIntent = shadowOf(main).nextStartedActivity
        org.junit.Assert.assertNotNull("the settings entry started no activity", manageIntent)
        assertEquals(app.screens.SettingsActivity::class.java.name, manageIntent.component?.className)
        return ScreenHost.start(manageIntent)
    }

    /** From the started [main] screen: the assets tab, as a user reaches it, and a click on the row of account [name]: its detail. */
    fun openAccountDetail(main: android.app.Activity, name: String): android.app.Activity {
        ScreenHost.click("time")
        ScreenHost.settle()
        // The first start's seeded groups and accounts may push the row below the screen: the list is scrolled to it.
        val list = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<app.bill.ui2.AssetsFragment>().single().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(app.R.id.listener)!!
        while (ScreenHost.screenTexts().none { it == name || it.startsWith("$name  (") } && list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            ScreenHost.settle()
        }
        ScreenHost.click(name)
        val intent = shadowOf(main).nextStartedActivity
        org.junit.Assert.assertNotNull("the account click started no activity", intent)
        assertEquals(app.screens.AccountDetailActivity::class.java.name, intent.component?.className)
        val detail = ScreenHost.start(intent)
        ScreenHost.settle()
        return detail
    }

    /** The bill editor as the app opens it for a new expense in the first ledger, on a new Wallet account. */
    fun openEditorOnNewWallet(): android.app.Activity {
        val walletId = storeWallet()
        val options = Bundle().apply {
            putLong("key_ledger_id", 1L)
            putInt("key_bill_type", 0)
            putLong("key_account_id", walletId)
        }
        return ScreenHost.start(
            Intent(RuntimeEnvironment.getApplication(), FragmentCallbackActivity::class.java).putExtra("key_fragment_bundle", options)
        )
    }

    /** Lets the store's writes (off the main thread) land and the screen follow them. */
    fun waitForTheStore() {
        repeat(5) {
            ScreenHost.settle()
            Thread.sleep(100)
        }
    }

    /** Taps [button], types [name] into the name sheet it opens and taps the sheet's save. */
    fun addThroughNameSheet(button: String, name: String) {
        ScreenHost.click(button)
        ScreenHost.windows().last().findViewById<EditText>(R.id.et_amount)!!.setText(name)
        ScreenHost.click("edit_title")
        waitForTheStore()
    }

    /**
     * An add that needs VIP: without it the VIP page opens and [name] is not added; then the
     * test itself stores a VIP level and the same add ([add]) runs again.
     */
    fun addRefusedUntilVip(name: String, add: () -> Unit) {
        add()
        vipPageShownThenClosed()
        assertFalse(ScreenHost.screenTexts().any { it.startsWith(name) })
        // Paid state set by the test's own call only.
        runBlocking { dataStore.putInt(VIP_KEY, 1) }
        Thread.sleep(300)
        add()
    }

    /**
     * The bill editor (a new expense on a new Wallet account) taps its tag card, which opens the tag
     * picker (it stores the default groups); [whilePicking] runs then; the picker's "Edit tags" asks
     * for the tag screen: that intent.
     */
    fun tagScreenIntentFromEditor(whilePicking: () -> Unit = {}): Intent {
        val editor = openEditorOnNewWallet()
        editor.findViewById<CardTextView>(R.id.tags_card)!!.performClick()
        waitForTheStore()
        whilePicking()
        ScreenHost.click("clear_button")
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(TabbedActivity::class.java.name, intent?.component?.className)
        return intent
    }

    /** Scrolls the settings page until the view showing [text] is on screen, then taps it. */
    fun tapOnSettingsPage(main: app.launch.MainActivity, text: String) {
        val page = main.pagerAdapter!!.fragments[1]
        val scroll = page.requireView().findViewById<androidx.core.widget.NestedScrollView>(app.R.id.nested_scroll_view)!!
        val view = find(scroll, text) ?: throw AssertionError("the settings page shows no '$text'")
        var top = 0
        var v: android.view.View = view
        while (v !== scroll) {
            top += v.top
            v = v.parent as android.view.View
        }
        scroll.scrollTo(0, top)
        ScreenHost.settle()
        ScreenHost.click(text)
    }

    private fun find(view: android.view.View, text: String): android.view.View? {
        if ((view as? android.widget.TextView)?.text?.toString() == text) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The VIP page (its lifetime plan and buy card) is shown, as a VIP check opens it for a user
     * without VIP; its back button then closes it.
     */
    fun vipPageShownThenClosed() {
        waitFor { vipPage() != null }
        val page = vipPage()
        assertTrue(ScreenHost.screenTexts().toString(), page != null)
        assertTrue(ScreenHost.screenTexts().toString(), ScreenHost.screenTexts().any { it.startsWith("Lifetime VIP") })
        vipPageRoot(page!!).findViewById<android.view.View>(app.R.id.action_view)!!.performClick()
        ScreenHost.settle()
        assertTrue(vipPage() == null)
    }

    /** The VIP page's views around [row], its plan row (the nearest ancestor that holds the page's back button). */
    fun vipPageRoot(row: android.view.View): android.view.View {
        var view = row
        while (view.findViewById<android.view.View>(app.R.id.action_view) == null) view = view.parent as android.view.View
        return view
    }

    /**
     * The claims and refunds list as its intent opens it, holding two bills being claimed (travel, in
     * the first ledger): [first] (sum to note) a minute ago and [second] now. Claimed bills of an
     * earlier test go first (the database outlives a test in this JVM).
     */
    fun openClaimsList(first: Pair<String, String>, second: Pair<String, String>): android.app.Activity {
        runBlocking(Dispatchers.IO) {
            androidx.room.util.performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("DELETE FROM Bill WHERE claiming = 1").use { it.step() }
            }
        }
        val currency = CurrencyRepository.standardCurrency
        val now = System.currentTimeMillis()
        fun claim(money: String, note: String, time: Long) = Bill(
            0L, 0, false, 4, time, currency, money, null, "travel", "", note, null, 1L, 0L, 0L, 0L,
            "", "", "", "", "", "", false, true, true, true, "", 0L, 0, "", 0L,
            app.account.LiteInstallment(false, false, 31), 0L, ""
        )
        runBlocking { AppDatabase.getInstance().billDao().insertBills(listOf(claim(first.first, first.second, now - 60_000L), claim(second.first, second.second, now))) }
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), app.screens.FragmentHostActivityB::class.java))
        ScreenHost.settle()
        return list
    }

    /**
     * The stand-in API server started and made the app's API host, then the app started as a user
     * starts it (the privacy prompt agreed to when it shows); [steps] run on its main screen with the
     * server, which stops after them.
     */
    fun <T> onMainScreenWithApiServer(steps: (server.api.ApiServer, app.launch.MainActivity) -> T): T =
        server.api.ApiServer.start(java.nio.file.Paths.get("stubs/server/api")).use { server ->
            runBlocking { dataStore.putString(app.net.ApiHost.KEY_API_HOST, server.base()) }
            com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
            val main = ScreenHost.start(ScreenHost.launcherIntent()) as app.launch.MainActivity
            if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
            steps(server, main)
        }

    /**
     * The app started (the privacy prompt agreed to when it shows), the recurring list chosen on the
     * feature list as the main screen's feature tab, and that tab opened: the main screen.
     */
    fun openRecurringAsFeatureTab(): app.launch.MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as app.launch.MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        val chooser = Robolectric.buildActivity(app.screens.FeatureListActivity::class.java, Intent(context, app.screens.FeatureListActivity::class.java))
        chooser.setup()
        ScreenHost.settle()
        ScreenHost.click(main.getString(R.string.recurring))
        chooser.pause().stop().destroy()
        ScreenHost.settle()
        ScreenHost.click("main_tab_feature")
        ScreenHost.settle()
        return main
    }

    /**
     * The recurring list as the feature tab, its add panel opened and a "Food / Lunch" bill on the
     * wallet put on the form's bill card through the editor: the main screen.
     */
    fun openRecurringFormWithLunch(): app.launch.MainActivity {
        storeFoodLunch()
        storeWallet()
        val main = openRecurringAsFeatureTab()
        ScreenHost.click(main.getString(R.string.recur_add))
        ScreenHost.click("recur_form_bill")
        val editor = ScreenHost.start(org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
        for (key in listOf("key_card1", "key_card2")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        waitForTheStore()
        org.junit.Assert.assertTrue("the editor stays open", editor.isFinishing)
        return main
    }

    /** The shown VIP page's plan row (the term plan), if a VIP page is shown. */
    fun vipPage(): android.view.View? =
        ScreenHost.windows().firstNotNullOfOrNull { it.findViewById<android.view.View>(app.R.id.content_row)?.takeIf { v -> v.isShown } }

    /** A plain bill ([type] 0 spent, 1 earned) of [money] in [category] with [note], on account [accountId] in [ledger] at [now], in the standard currency. */
    fun plainBill(type: Int, money: String, category: String, note: String, accountId: Long, now: Long = System.currentTimeMillis(), ledger: Long = 1L) = Bill(
        0L, 0, false, type, now, CurrencyRepository.standardCurrency, money, null, category, "", note, null, ledger, accountId, 0L, 0L,
        "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
        app.account.LiteInstallment(false, false, 31), 0L, ""
    )

    /** [bills] stored through the app's bill DAO. */
    fun storeBills(vararg bills: Bill) {
        runBlocking { AppDatabase.getInstance().billDao().insertBills(bills.toList()) }
    }

    /**
     * Earlier lend/borrow bills removed, then a new cash account "Purse" lends to [person] each
     * (money, note, time) of [lends], stored through the app's bill DAO. The purse's id.
     */
    fun storePurseLends(person: String, vararg lends: Triple<String, String, Long>): Long {
        clearLendBills()
        val currency = CurrencyRepository.standardCurrency
        val purse = app.account.Account2(0L, 0, 0L, app.db.schema.Name("", "Purse"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val purseId = runBlocking { AccountRepository.saveAccounts(arrayOf(purse)) }.single()
        storeBills(*lends.map { (money, note, time) ->
            Bill(
                0L, 0, true, 5, time, currency, money, null, "", "", note, null, 1L, purseId, 0L, 0L,
                "", "", "", "", "", person, false, true, true, false, "", 0L, 0, "", 0L,
                app.account.LiteInstallment(false, false, 31), 0L, ""
            )
        }.toTypedArray())
        return purseId
    }

    /** Lend/borrow bills of an earlier test removed (the database outlives a test in this JVM). */
    fun clearLendBills() {
        runBlocking(Dispatchers.IO) {
            androidx.room.util.performSuspending(AppDatabase.getInstance(), false, true) { connection ->
                connection.prepare("DELETE FROM Bill WHERE type IN (5, 6, 7, 8)").use { it.step() }
            }
        }
    }

    /** The lend list as its intent opens it, and a tap on [person]: the person's detail that tap opens. */
    fun openLendDetail(person: String): app.screens.LendBorrowDetailActivity {
        val list = ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), app.screens.FrameHostActivity::class.java).putExtra("key_bill_type", 5))
        ScreenHost.settle()
        ScreenHost.click(person)
        val intent = shadowOf(list).nextStartedActivity
        org.junit.Assert.assertNotNull("the tap on $person started no activity", intent)
        val detail = ScreenHost.start(intent) as app.screens.LendBorrowDetailActivity
        ScreenHost.settle()
        return detail
    }

    /** On a lend [detail]: its first bill checked, then the badge and its "Custom": the return sheet's keypad is up. */
    fun customReturnOfFirstBill(detail: app.screens.LendBorrowDetailActivity) {
        ScreenHost.click("image_two")
        ScreenHost.settle()
        ScreenHost.click("detail_text")
        val choices = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val items = (choices as? androidx.appcompat.app.AlertDialog)?.listView ?: (choices as android.app.AlertDialog).listView
        items.performItemClick(items.getChildAt(2), 2, 2L)
        ScreenHost.settle()
    }

    /** The keypad sheet's OK, and a moment for its save (and the reload under it), which run off the main thread. */
    fun confirmKeypadSheet() {
        ScreenHost.click("range_label")
        ScreenHost.settle()
        Thread.sleep(300)
        ScreenHost.settle()
    }

    /**
     * A stored transfer of 40 from "Cash box" to "Savings bank" (its two bills, linked by [link]),
     * its outgoing or [incoming] bill's detail opened and its edit: 31 typed and saved. The two
     * accounts' ids and the bills then stored under [link].
     */
    fun editStoredTransfer(link: String, incoming: Boolean): Triple<Long, Long, List<Bill>> {
        val currency = CurrencyRepository.standardCurrency
        val cash = Account2(0L, 0, 0L, Name("", "Cash box"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val bank = Account2(0L, 0, 0L, Name("", "Savings bank"), "bkic_cash", null, null, 0L, true, null, currency, false, false)
        val (cashId, bankId) = runBlocking { AccountRepository.saveAccounts(arrayOf(cash, bank)) }.toList()
        fun half(accountId: Long) = Bill(
            0L, 0, false, 2, System.currentTimeMillis(), currency, "40", null, "", "", "", null, 1L, accountId, cashId, bankId,
            link, "", "", "", "", true, true, false, "", 0, "", 0L, "", 0, 0
        )
        val out = half(cashId)
        val into = half(bankId)
        storeBills(out, into)

        val opened = if (incoming) into else out
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), app.screens.BillDetailActivity::class.java).putExtra("key_bill_id", opened.billId))
        ScreenHost.settle()
        ScreenHost.click("first_text_card")
        ScreenHost.settle()
        for (key in listOf("key_card16", "key_card3", "key_card1")) ScreenHost.click(key)
        ScreenHost.click("range_label")
        ScreenHost.settle()
        return Triple(cashId, bankId, storedBills().filter { it.billLink == link })
    }

    /** On the accounts management screen: "Add account", "Credit card", and the sheet's name [name] and amount owed [owed] typed. */
    fun fillCreditCardSheet(name: String, owed: String) {
        ScreenHost.click("Add account")
        ScreenHost.click("Credit card")
        val sheet = ScreenHost.windows().last()
        sheet.findViewById<EditText>(R.id.et_amount)!!.setText(name)
        sheet.findViewById<EditText>(R.id.item_swipe_action_view)!!.setText(owed)
    }

    /** The first ledger's categories as its category editor stores them: "Food" with "Lunch" (in place of the default ones the first start stored). */
    fun storeFoodLunch() {
        runBlocking {
            kotlinx.coroutines.withContext(Dispatchers.IO) { app.account2.DefaultLedgerCreator().run() }
            app.account2.SessionRequest().updateLedgerCategories(1L, listOf(app.bill2.BillFstCategoryUiState(0, "Food", listOf(app.bill2.BillSecCategoryUiState("Lunch", "")))))
        }
    }

    /** In the editor's [window], its keypad's option row scrolled sideways to the rebate card, as a swipe does. */
    fun scrollToRebateCard(window: android.view.View) {
        val card = window.findViewById<android.view.View>(R.id.linked_bill_card)!!
        (card.parent.parent as android.view.View).scrollTo(card.left, 0)
        ScreenHost.settle()
    }

    /**
     * Food/Lunch and the rebates stored, the bill editor on a new Wallet expense with [keys] typed on
     * its keypad, and its rebate card tapped: the cashback rebate's id, and the texts once the rebate
     * dialog shows that rebate.
     */
    fun openRebateDialogOnNewExpense(vararg keys: String): Pair<Long, List<String>> {
        storeFoodLunch()
        val cashbackId = app.features.Rebates.store()
        openEditorOnNewWallet()
        for (key in keys) ScreenHost.click(key)
        scrollToRebateCard(ScreenHost.windows().first())
        ScreenHost.click("linked_bill_card")
        return cashbackId to waitFor("Card cashback")
    }

    /** The editor's OK, and, once the expense of [money] is stored, the rebate bill linked to it. */
    fun saveAndReadRebateOf(money: String): Bill {
        ScreenHost.click("range_label")
        waitFor { storedBills().any { it.moneyNum == money } }
        val bills = storedBills()
        val expense = bills.single { it.moneyNum == money }
        return bills.single { it.rebateLink == "rebate_bill_link_${expense.billId}" }
    }

    /** A tap (down, then up) on [day] of [month] in the month grid [calendar] shows. */
    fun tapDay(calendar: com.haibin.calendarview.CalendarView, day: Int, month: Int = calendar.curMonth) {
        val grid = (0 until calendar.childCount).map { calendar.getChildAt(it) }.filterIsInstance<com.haibin.calendarview.MonthView>().single()
        @Suppress("UNCHECKED_CAST")
        val days = com.haibin.calendarview.MonthView::class.java.getDeclaredField("days").apply { isAccessible = true }.get(grid) as List<com.haibin.calendarview.Calendar>
        val index = days.indexOfFirst { it.month == month && it.day == day }
        val x = (index % 7 + 0.5f) * grid.width / 7
        val y = (index / 7 + 0.5f) * grid.height / ((days.size + 6) / 7)
        val time = android.os.SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The pre-orders list as its intent opens it: its shown texts. */
    fun preOrdersListTexts(): List<String> {
        ScreenHost.start(Intent(RuntimeEnvironment.getApplication(), app.screens.FragmentHostActivityA::class.java))
        ScreenHost.settle()
        return ScreenHost.screenTexts()
    }

    /** The stored account named [name], read through the app's account DAO. */
    fun storedAccount(name: String): Account2 = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (AppDatabase.getInstance().accountDao().getAll() as List<Account2>).single { it.name.toString() == name }
    }

    /**
     * A VIP user (the test's own call) past the privacy prompt, with Food / Lunch and a wallet stored;
     * the installment tile's action through the intent router: the main screen it opens and its
     * installment sheet, if one opened.
     */
    fun openInstallmentSheet(): Pair<app.launch.MainActivity, app.settings.SettingsFragment?> {
        runBlocking {
            dataStore.putBoolean(app.privacy.AppBootstrap.KEY_PRIVACY_AGREED, true)
            dataStore.putInt(VIP_KEY, 1)
        }
        storeFoodLunch()
        storeWallet()
        val context = RuntimeEnvironment.getApplication()
        ScreenHost.start(Intent(context, app.launch.IntentRouterActivity::class.java).setAction("daak.intent.action.NEW_BILL_INSTALLMENT"))
        val main = ScreenHost.start(shadowOf(context).nextStartedActivity) as app.launch.MainActivity
        ScreenHost.settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<app.settings.SettingsFragment>().singleOrNull()
    }
}
