/*
 * Loads a list for a request unless its name is already taken, caches the result under the view
 * model's timestamp, publishes it to itemsState, and reports success or failure through the
 * callback.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun listLoadJob(vm: CurrencyViewModel, request: LoadRequest, callback: BindDispatcher) {
    if (vm.isSubNameTaken(request.name, -1, request.id)) {
        callback(false)
        return
    }
    val resultList = withContext(Dispatchers.Default) { listFetch(vm, request) }
    vm.getRepository()
        .cacheLedgerCategories(vm.getTimestamp(), resultList)
    vm.itemsState.update { it.copy(items = resultList) }
    callback(true)
}
