/*
 * Picks the accounts a SelectionFragment lists, from its base account and its items.
 */
package app.settings

import app.account.Account2
import app.bill.ui.ItemListBuilder
import app.account2.AccountRepository

internal suspend fun LoadListCoroutine(viewModel: SelectionFragment): List<Account2>? {
    var idList: List<Long> = emptyList()
    if (viewModel.baseAccountId != 0L) {
        val items = viewModel.items
        if (items.isNullOrEmpty()) {
            // A base account with no items lists its linked ids; an unknown base account gives
            // null.
            val accountById = AccountRepository.getAccount(viewModel.baseAccountId) ?: return null
            val linkedIds = accountById.getLinkedIds()
            if (linkedIds != null) {
                idList = linkedIds
            }
            if (idList.isEmpty()) {
                // Without linked accounts only the base account itself is listed
                return ItemListBuilder.singletonList(accountById.copy())
            }
            return AccountRepository.loadAccountsByIds(idList)
        }
    }

    // Otherwise the fragment's items are loaded, or an empty id list when items is null.
    return AccountRepository.loadAccountsByIds(viewModel.items ?: idList)
}
