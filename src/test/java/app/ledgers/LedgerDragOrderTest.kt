package app.ledgers
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ScreenHost
import app.TestSteps
import app.account.Account
import app.binding.AppDatabase
import app.db.schema.Name
import app.launch.MainActivity
import app.screens.ItemListActivity
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The ledger list as the Me tab's "Ledgers" opens it: a row dragged over another keeps its new
 * place (the stored show order), and the default ledger's row has no remove label (its menu of
 * move and delete can't be opened) while the others have it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LedgerDragOrderTest {
    private fun storedOrder(): List<String> = runBlocking(Dispatchers.IO) {
        (AppDatabase.getInstance().ledgerDao().getLedgerFlow().first() as List<Account>)
            .sortedBy { if (it.createdAt == -1L) it.id else it.createdAt }.map { it.name.getDisplayName() }
    }

    @Test
    fun aDraggedLedgerKeepsItsPlace() {
        val main = ScreenHost.start(ScreenHost.launcherIntent()) as MainActivity
        if (ScreenHost.screenTexts().any { it.startsWith("Agree") }) ScreenHost.click("Agree")
        runBlocking(Dispatchers.IO) {
            AppDatabase.getInstance().ledgerDao().saveAll(Account(0L, Name("", "Household"), 1, 5L, false), Account(0L, Name("", "Travel"), 1, 6L, false))
        }
        ScreenHost.click("main_tab_statistics")
        TestSteps.tapOnSettingsPage(main, main.getString(R.string.main_activity_label))
        val screen = ScreenHost.start(shadowOf(main).nextStartedActivity) as ItemListActivity
        TestSteps.waitFor("Travel")
        val list = screen.binding.list as RecyclerView
        val names = (list.adapter as BindingAdapter).models!!.map { (it as Account).name.getDisplayName() }
        assertEquals(names.toString(), listOf("Household", "Travel"), names.takeLast(2))

        // The default ledger (id 1) shows no remove label; another ledger does.
        val labels = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            (list.getChildViewHolder(it) as BindingAdapter.BindingViewHolder).getModel<Account>().id to it.findViewById<View>(R.id.swipe_item_label)!!.visibility
        }
        assertEquals(View.GONE, labels[1L])
        assertEquals(View.VISIBLE, labels.filterKeys { it != 1L }.values.first())

        // The second row dragged over the first, as the list's touch helper reports it.
        val touch = (list.adapter as BindingAdapter).itemTouchHelper!!
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!)
        val moved = listOf(names[1], names[0]) + names.drop(2)
        TestSteps.waitFor { storedOrder() == moved }
        assertEquals(moved, storedOrder())
    }
}
