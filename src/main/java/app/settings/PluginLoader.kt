package app.settings

import app.account2.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The add/edit account sheet's load as its view is created: the account's group is looked up off
 * the main thread; a group that is no longer stored leaves the account in the built-in group 0,
 * which the group button then shows.
 */
class PluginLoader(private val fragment: CardDetailFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groupId = fragment.selectedId
        val group = withContext(Dispatchers.IO) { AccountRepository.getAccountGroup(groupId) }
        if (group == null && groupId != 0L) {
            fragment.bindCardId(0L)
        }
    }
}
