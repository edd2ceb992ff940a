package app.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account.AccountFolder
import app.account2.AccountRepository
import app.screens.SwipeListActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The group picker sheet's (app.settings.ListFragment2) own clicks (ActionClickListener3's kinds,
 * written on their own): kind 0, its manage text, opens the groups screen and closes the sheet;
 * kind 1, its confirm label, hands the chosen group id to the sheet's callback and closes it.
 */
class GroupPickerClicks(val fragment: ListFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            view.context?.let { it.startActivity(Intent(it, SwipeListActivity::class.java)) }
        } else {
            fragment.pageSource?.invoke(fragment.selectedId)
        }
        fragment.dismissSafely()
    }
}

/** The picker's list: a row per stored group with its name, marked when it is the chosen one; a click chooses it. */
class GroupPickerSetup(val fragment: ListFragment2) : (BindingAdapter, RecyclerView) -> Any? {
    override fun invoke(adapter: BindingAdapter, list: RecyclerView): Any? {
        val row: Any.(Int) -> Int = { R.layout.item_row_190 }
        adapter.typePool[AccountFolder::class.java] = row
        adapter.onBind {
            val group = getModel<AccountFolder>()
            itemView.findViewById<TextView>(R.id.account_pick_name)!!.text = group.name.toString()
            itemView.findViewById<TextView>(R.id.account_pick_balance)!!.text = ""
            itemView.findViewById<View>(R.id.account_pick_mark)!!.visibility =
                if (group.key == fragment.selectedId) View.VISIBLE else View.INVISIBLE
        }
        adapter.onClick(R.id.card) {
            fragment.selectedId = getModel<AccountFolder>().key
            adapter.notifyDataSetChanged()
        }
        return Unit
    }
}

/** The picker's load once its view exists: the stored groups, in their order. */
class GroupPickerLoad(private val fragment: ListFragment2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = withContext(Dispatchers.IO) { AccountRepository.observeAccountGroups().first() }
        fragment.binding.recyclerView.models = groups.sortedWith(compareBy<AccountFolder>({ it.createdAt }, { it.key }))
    }
}
