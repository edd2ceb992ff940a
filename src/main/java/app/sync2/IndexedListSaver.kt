package app.sync2

import app.account.AccountFolder

suspend fun indexedListSaver(items: ItemViewModel, indexedList: ArrayList<AccountFolder>) {
    // Positions are rewritten to list order before saving, so the third folder gets 2.
    indexedList.forEachIndexed { index, indexedGroup -> indexedGroup.position = index }
    items.repository.value.saveFolders(*indexedList.toTypedArray())
}

/** Launched by the groups screen when it pauses: stores the order of the groups it shows. */
class IndexedListSaver(
    private val items: ItemViewModel,
    private val indexedList: ArrayList<AccountFolder>,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = indexedListSaver(items, indexedList)
}
