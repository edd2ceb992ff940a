package app.flow2

import android.view.View
import app.settings.CategoryIcons
import app.settings.ItemDetailFragment
import app.settings.ResourceGridFragment
import app.ui2.ItemDetailClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The entry-edit sheet's icon load, launched by a tap on its icon card (ClickHandlerLambda kind 0,
 * in the build ItemDetailClicks kind 0): the icon grid (ResourceGridFragment) opens over the
 * sheet's activity with the app's category icons, the sheet's current icon marked. The icon picked
 * there goes back to the sheet as a DetailEvent on its event model (ItemDetailClicks kind 4), which
 * the sheet takes in kind 2. The completion and arity arguments are those its callers pass.
 */
@Suppress("UNUSED_PARAMETER")
class EventFlowAction(private val fragment: ItemDetailFragment, completion: Continuation<*>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = fragment.activity ?: return
        // The key bindIcon stored on the icon card; none gives "".
        val current = (fragment.binding.container as View).tag as? String ?: ""
        val groups = withContext(Dispatchers.Default) { CategoryIcons.groups() }
        // The grid's loadItems shows it, then waits a moment before this load ends.
        ResourceGridFragment().loadItems(host, current, groups, ItemDetailClicks(fragment, 4))
    }
}
