package app.ui2

import app.account.OtherMoney
import app.screens.BillListActivity
import app.settings.RepaySelectorFragment
import app.settings.TabNamesLoader
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The other money names screen's load (BillListActivity.loadData): the user's names as the key
 * sheet holds them (RepaySelectorFragment.cachedItems, loaded once by TabNamesLoader when nothing
 * is cached), each a row of its OtherMoney.
 */
class SwipeListLoader(private val activity: BillListActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val names = RepaySelectorFragment.cachedItems as List<String>?
            ?: (withContext(Dispatchers.IO) { TabNamesLoader().load() } as List<String>?)?.also { RepaySelectorFragment.cachedItems = it }
            ?: emptyList()
        (activity.binding.recyclerView.adapter as? BindingAdapter)?.models = names.map { OtherMoney(it, null, 2) }
    }
}
