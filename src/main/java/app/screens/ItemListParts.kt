package app.screens

import androidx.lifecycle.lifecycleScope
import app.R
import app.account.Account
import app.bill2.BaseCategoryEditResult
import app.bill2.BaseCategoryEditUiState
import app.bill2.LedgerList
import app.binding.AppDatabase
import app.calendar.util.ViewUtils
import app.db.schema.Name
import app.settings.ItemDetailFragment
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.View
import app.bill.ui2.VipPageJobs
import app.sync2.ClearActivityCacheJob
import app.sync2.ConfigFetcher3

/**
 * The ledger list's row tap (SetupPageAction kind 1 with ActionLambda kind 0, written on their
 * own): a row's handle opens the entry-edit sheet with the ledger's name; the name it hands back
 * is stored by [ItemListRename].
 */
class ItemListRowEdit(val activity: ItemListActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val account = holder.getModel<Account>()
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(false, activity.getString(R.string.ledgers), null, account.name.toString(), null, null, false, 0, activity.getString(R.string.save), 244)
        sheet.callback = { result: Any? ->
            activity.lifecycleScope.launch { ItemListRename(account, result as BaseCategoryEditResult).invoke(this) }
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }
}

/**
 * The ledger's new name (ActionLambda kind 0's ActionDispatchCoroutine, which exists nowhere): it
 * takes the place of the ledger's name, everything else kept; the list follows the stored ledgers.
 */
class ItemListRename(private val account: Account, private val result: BaseCategoryEditResult) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val renamed = Account(account.id, Name(account.name.defNameResKey, result.newName), account.kind, account.createdAt, account.archived)
        renamed.revision = account.revision
        withContext(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(renamed) }
    }
}

/**
 * The add panel (SettingsActionHandler3 kinds 0, 2 and 1; its PageLoadContinuation kind 2 exists
 * nowhere): the entry-edit sheet opens empty; adding needs VIP (the stored level, as ConfigFetcher3
 * reads it; without it the VIP page opens and nothing is added); the typed name, unless a ledger has
 * it already, is stored as a new ledger after the shown ones, which the list then shows, with the
 * default categories (IdAssignTask's LedgerSync.saveLedgers).
 */
class ItemListAdd(val activity: ItemListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val sheet = ItemDetailFragment()
        sheet.entry = BaseCategoryEditUiState(true, activity.getString(R.string.ledgers), null, null, null, null, false, 0, activity.getString(R.string.add), 252)
        sheet.callback = { result: Any? ->
            val edit = result as BaseCategoryEditResult
            val name = edit.newName
            activity.lifecycleScope.launch {
                val level = withContext(Dispatchers.IO) { (ConfigFetcher3().run() as? Number)?.toInt() ?: 0 }
                if (level <= 0) {
                    VipPageJobs.launch(ClearActivityCacheJob(activity, null))
                } else {
                    // HistoryViewModel2's IdAssignTask: a name that a ledger has already adds nothing; a new one goes last.
                    val shown = (activity.getViewModel().state.value as LedgerList).ledgers.filterIsInstance<Account>()
                    if (shown.any { it.name.getDisplayName() == name }) {
                        ViewUtils.showToastRes(R.string.tag_name_taken, 0)
                    } else {
                        val ledger = Account(0L, Name("", name), 1, if (shown.isEmpty()) 1L else shown.size.toLong(), false)
                        withContext(Dispatchers.IO) { app.account2.DefaultLedgerStore.saveLedgers(edit.initEmptyCategories, ledger) }
                    }
                }
            }
            Unit
        }
        ViewUtils.showDialogFragment(sheet, activity)
    }
}

/**
 * A ledger row's swipe label (SetupPageAction's menu kind with DialogClickHandler kind 2, written
 * on their own): "Move" with "Move to" and "Delete item" (red). Their item task (ItemMenuTask
 * kind 0) exists nowhere, nor does the U copy's (app/ui/DialogClickHandler kind 2's TransactionViewModel
 * kind 0). Delete item marks the ledger deleted ([ItemListDelete]); what Move to does is nowhere in the
 * code, so it does nothing. The default ledger's row shows no label (HistoryListSetupAction's bind).
 */
class ItemListMenu(val activity: ItemListActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val ledger = holder.getModel<Account>()
        ViewUtils.createHelper(activity)
            .setTitle(R.string.move)
            .setItems(arrayOf<CharSequence>(activity.getString(R.string.move_to), app.ui2.LedgerDetailSecDelete.label(activity))) { _, which ->
                if (which == 1) activity.lifecycleScope.launch { withContext(Dispatchers.IO) { ItemListDelete.mark(ledger) } }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

/**
 * The ledger list's delete (HistoryViewModel2's ApplyFilterCoroutine, LedgerSync.syncLedger's
 * marking branch): the ledger stays stored with deleted set, its bills kept; the list, which
 * reads the ledgers not deleted, leaves it out. (The other branch, the bills and the row deleted,
 * is the one the start's signature check runs on every ledger.)
 */
object ItemListDelete {
    fun mark(ledger: Account) {
        val deleted = Account(ledger.id, ledger.name, ledger.kind, ledger.createdAt, true)
        deleted.revision = ledger.revision
        AppDatabase.getInstance().ledgerDao().saveAll(deleted)
    }
}

/**
 * The ledger list's drag (SetupPageAction kind 0's NavigationHelper kind 0; the U copy's same
 * callback, SelectionTouchCallback kind 0 of its ledger list, hands the moved list to
 * DelayedItemIndexer, which exists nowhere): after a row is moved over another, the ledgers take
 * their list places as their show order, 0 to n-1 (IdAssignTask's renumbering), and are stored.
 */
class ItemListDrag(val activity: ItemListActivity, val adapter: BindingAdapter) : com.drake.brv.listener.DefaultItemTouchCallback() {
    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        super.onDrag(source, target)
        val ledgers = adapter.models.orEmpty().filterIsInstance<Account>()
        ledgers.forEachIndexed { index, ledger -> ledger.createdAt = index.toLong() }
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) { AppDatabase.getInstance().ledgerDao().saveAll(*ledgers.toTypedArray()) }
        }
    }
}

/** A tap on a ledger row's name (SwipeActionHandler kind 2): the row's open swipe menu closes. */
class ItemListNameTap : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        app.ui.binding.SwipeToggleItemBinding.bind(holder.itemView).swipeLayout.closeMenu(false)
    }
}
