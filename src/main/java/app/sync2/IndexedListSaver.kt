package app.sync2

import app.account.AccountFolder

suspend fun indexedListSaver(items: ItemViewModel, indexedList: ArrayList<AccountFolder>) {
    // Positions are rewritten to list order before saving, so the third folder gets 2.
    indexedList.forEachIndexed { index, indexedGroup -> indexedGroup.position = index }
    items.repository.value.saveFolders(*indexedList.toTypedArray())
}
