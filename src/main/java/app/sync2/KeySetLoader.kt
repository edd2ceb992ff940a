/*
 * Fetches by name through the owner's repository, adds the name to the stored key set and saves
 * that set, then launches a key reload on the owner's view-model scope.
 */
package app.sync2

import androidx.lifecycle.viewModelScope
import app.budget.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeySetLoader(
    private val owner: KeySetViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.value.fetchByName(name)
        // add the name to the stored key set
        val keys = PrefsStore.readKeySet() + name
        PrefsStore.saveKeySet(keys)
        owner.viewModelScope.launch { owner.reloadKeys() }
    }
}
