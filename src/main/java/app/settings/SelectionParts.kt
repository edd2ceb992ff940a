package app.settings

import app.bill.ui2.VipPageJobs
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.Account2
import app.account2.AccountRepository
import app.calendar.util.ViewUtils
import app.sync2.ConfigFetcher3
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The linked cards sheet's own clicks (the kinds of the shared click classes that the sheet sets,
 * written on their own): kind 0, its add label, opens the account picker (up to three cards, the
 * linked ones marked) and adds the picked card; kind 7, its confirm label, hands the linked ids to
 * the sheet's callback and closes the sheet.
 */
class SelectionClicks(val fragment: SelectionFragment, val kind: Int) : (Any?) -> Unit, View.OnClickListener {
    override fun onClick(view: View) = invoke(view)

    override fun invoke(arg: Any?) {
        if (kind == 7) {
            fragment.adapter?.invoke(fragment.selectedIds)
            fragment.dismiss()
            return
        }
        val picker = ItemListFragment()
        picker.maxItems = 3
        picker.pendingState = fragment.selectedIds
        picker.onItemSelected = { id: Any? -> add(id as Long); Unit }
        ViewUtils.showDialogFragment(picker, fragment.activity)
    }

    /**
     * Linking cards is for VIP users: the stored VIP count must be above zero, else the picked card
     * is not added, both sheets close and the VIP page opens. A card already linked is not added
     * again.
     */
    private fun add(accountId: Long) {
        fragment.lifecycleScope.launch {
            val vip = ((ConfigFetcher3().run() as? Number)?.toInt() ?: 0) > 0
            if (!vip) {
                // Without VIP the VIP page opens (from the sheet's context, which the closing
                // sheets leave: ClearDiskCacheJob) and the sheets close.
                fragment.context?.let { VipPageJobs.launch(app.sync2.ClearDiskCacheJob(it, null)) }
                fragment.dismissSafely()
                fragment.parentFragment?.dismissSafely()
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            if ((fragment.selectedIds as List<Long>).contains(accountId)) return@launch
            val account = withContext(Dispatchers.IO) { AccountRepository.getAccount(accountId) } ?: return@launch
            fragment.binding.recyclerView.models = fragment.binding.recyclerView.models.orEmpty() + account
        }
    }
}

/** The linked cards' list: a row per card with its name and balance. */
class SelectionSetup(val fragment: SelectionFragment) : (BindingAdapter, RecyclerView) -> Any? {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any? {
        val row: Any.(Int) -> Int = { R.layout.item_row_190 }
        adapter.typePool[Account2::class.java] = row
        adapter.onBind {
            val account = getModel<Account2>()
            itemView.findViewById<TextView>(R.id.account_pick_name)!!.text = account.name.toString()
            itemView.findViewById<TextView>(R.id.account_pick_balance)!!.text = account.formatBalance()
            itemView.findViewById<View>(R.id.account_pick_mark)!!.visibility = View.INVISIBLE
        }
        return Unit
    }
}

/**
 * The linked cards sheet's load once its view exists: the cards of its list of ids, or the card
 * itself when it has none yet (a stored card).
 */
class LoadSelectionItems(private val fragment: SelectionFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val ids = (fragment.items as List<Long>?) ?: listOf(fragment.selectedId).filter { it > 0 }
        val accounts = withContext(Dispatchers.IO) { ids.mapNotNull { AccountRepository.getAccount(it) } }
        fragment.binding.recyclerView.models = accounts
    }
}
