package app.ledgers
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.settings.ResourceItem
import com.drake.brv.BindingAdapter
import app.account.Account
import app.account.Bill
import app.account.LiteInstallment
import app.account2.CurrencyRepository
import app.account2.SessionRequest
import app.bill.db.BillHolder
import app.bill2.BillFstCategoryUiState
import app.binding.AppDatabase
import app.sync.insertBills
import app.db.schema.Name
import app.screens.LedgerDetailActivity
import kotlinx.coroutines.Dispatchers
import android.os.SystemClock
import android.view.MotionEvent
import app.TestSteps
import app.screens.LedgerBillListActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Steps of the category tests: a ledger with categories and bills, its categories screen, its rows. */
object CatLinksSteps {
    /** A new ledger holding [categories] and a bill (type, first, second category) of each of [bills]; its id. */
    fun storeLedger(categories: List<BillFstCategoryUiState>, bills: List<Triple<Int, String, String>>): Long =
        runBlocking(Dispatchers.IO) {
            val id = AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Travel"), 1, 1L, false))[0]
            SessionRequest().updateLedgerCategories(id, categories)
            AppDatabase.getInstance().billDao().insertBills(bills.map { (type, first, second) -> bill(id, type, first, second) })
            id
        }

    /** A bill of [ledger] (also used for a bill of another ledger). */
    fun bill(ledger: Long, type: Int, first: String, second: String) = Bill(
        0L, 0, false, type, System.currentTimeMillis(), CurrencyRepository.standardCurrency, "9.00", null, first, second, "", null,
        ledger, 0L, 0L, 0L, "", "", "", "", "", "", false, true, true, false, "", 0L, 0, "", 0L,
        LiteInstallment(false, false, 31), 0L, ""
    )

    /** The ledger's categories screen as its intent opens it. */
    fun openCategories(ledgerId: Long) = ScreenHost.start(
        Intent(RuntimeEnvironment.getApplication(), LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId)
    )

    /** The (type, first, second category) of the ledger's bills, as the app's bill lists read them (its bill flow). */
    fun shownBills(ledgerId: Long): List<Triple<Int, String, String>> =
        BillHolder.getBillFlow().value.let { it as List<*> }.filterIsInstance<Bill>().filter { it.totalAmount == ledgerId }
            .map { Triple(it.billType, it.firstCategory, it.secondCategory) }.sortedBy { it.toString() }

    /** The (type, first, second category) of the ledger's stored bills. */
    fun storedBills(ledgerId: Long): List<Triple<Int, String, String>> = runBlocking(Dispatchers.IO) {
        AppDatabase.getInstance().categoryDao().getAllBills().filterIsInstance<Bill>().filter { it.totalAmount == ledgerId }
            .map { Triple(it.billType, it.firstCategory, it.secondCategory) }.sortedBy { it.toString() }
    }

    /** The shown row (the text's parent) of the category named [name] on the ledger's pages. */
    fun rowOf(name: String): View? {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == name) return view.parent as? View
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return ScreenHost.windows().firstOrNull()?.let { find(it) }
    }

    /** A tap on the shown row of the category [name]: its edit sheet, once shown. */
    fun openSheet(name: String): View {
        rowOf(name)!!.performClick()
        waitUntil { ScreenHost.windows().size > 1 }
        return ScreenHost.windows().last()
    }

    /** A tap on the edit [sheet]'s icon card: the icon grid, once it holds its icons. */
    fun openIconGrid(sheet: View): RecyclerView {
        sheet.findViewById<View>(R.id.icon_card)!!.performClick()
        waitUntil { ScreenHost.windows().size > 2 }
        val grid = ScreenHost.windows().last().findViewById<RecyclerView>(R.id.field_interface)!!
        waitUntil { (grid.adapter as? BindingAdapter)?.models?.isNotEmpty() == true }
        return grid
    }

    /** A tap on the icon [key] in the icon [grid] (scrolled to it first, as a user does). */
    fun pickIcon(grid: RecyclerView, key: String) {
        val picked = (grid.adapter as BindingAdapter).models!!.indexOfFirst { it is ResourceItem && it.resKey == key }
        grid.scrollToPosition(picked)
        ScreenHost.settle()
        grid.findViewHolderForAdapterPosition(picked)!!.itemView.performClick()
    }

    /**
     * A left swipe on the shown row of the second-level category [name] uncovers its "Move" label,
     * and a tap on the label opens its menu.
     */
    fun openMoveMenu(name: String) {
        val swipe = rowOf(name)!!.parent as View
        val y = swipe.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to swipe.width - 10f, MotionEvent.ACTION_MOVE to swipe.width - 60f, MotionEvent.ACTION_MOVE to swipe.width - 400f, MotionEvent.ACTION_UP to swipe.width - 400f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        ScreenHost.settle()
        check(rowOf(name)!!.translationX < 0f) { "the swipe uncovered nothing" }
        swipe.findViewById<View>(R.id.swipe_item_label)!!.performClick()
        ScreenHost.settle()
    }

    /**
     * The ledger's first-level categories of its expense page, as a user opens them: its
     * categories screen's search icon, whose started intent opens the list. The two controllers.
     */
    fun openFirstCategories(ledgerId: Long): Pair<ActivityController<LedgerDetailActivity>, ActivityController<LedgerBillListActivity>> {
        val app = RuntimeEnvironment.getApplication()
        val detailController = Robolectric.buildActivity(
            LedgerDetailActivity::class.java,
            Intent(app, LedgerDetailActivity::class.java).putExtra("key_ledger_id", ledgerId)
        ).setup()
        TestSteps.waitForTheStore()
        ScreenHost.click("search")
        detailController.pause().stop()
        val intent = Shadows.shadowOf(detailController.get()).nextStartedActivity
        check(intent.component?.className == LedgerBillListActivity::class.java.name) { "the search icon opened $intent" }
        val controller = Robolectric.buildActivity(LedgerBillListActivity::class.java, intent).setup()
        TestSteps.waitForTheStore()
        return detailController to controller
    }

    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            ScreenHost.settle()
            Thread.sleep(50)
        }
    }
}
