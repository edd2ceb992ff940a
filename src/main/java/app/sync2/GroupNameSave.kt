package app.sync2

import app.account.AccountFolder
import app.db.schema.Name
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a group name typed on the groups screen (ItemLookupCoroutine, written for the groups as
 * they are): a name that another group already has is not stored again; with [groupId] the group
 * is renamed and keeps its place, without it a new group is added after the others.
 */
class GroupNameSave(
    private val viewModel: ItemViewModel,
    private val groupId: Long?,
    private val name: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val groups = viewModel.stateFlow.value.groups as List<AccountFolder>
        if (groups.any { it.name.toString() == name }) {
            return
        }
        val repository = viewModel.repository.value
        val current = groups.firstOrNull { it.key == groupId }
        if (groupId != null && current != null) {
            repository.saveGroups(AccountFolder(groupId, Name(current.name.defNameResKey, name), current.createdAt))
        } else {
            // After the stored groups: the built-in group 0 (listed last when it holds accounts) has no place of its own.
            val next = (groups.filter { it.key != 0L }.maxOfOrNull { it.createdAt } ?: -1L) + 1L
            repository.saveGroups(AccountFolder(0L, Name("", name), next))
        }
    }
}
