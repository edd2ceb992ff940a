/*
 * Reconciles incoming accounts with their stored copies before saving them, keeping linked
 * accounts' parents and the shared account cache consistent. For each item, the stored account
 * with the same id chooses one of four branches, by link lists, type 3 and deleted flags, that
 * remove trees, re-parent linked accounts and insert them. Then all items are inserted together.
 * New rows whose first link is a 0 placeholder get their links rewritten and their linked accounts
 * re-parented. Non-temporary saved copies go into the cache.
 */
package app.account2

import app.account.Account2
import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.trackSyncCoroutine(initialItems: Array<Account2>): LongArray {
    for (item in initialItems) {
        // An item with no stored copy skips reconciliation but is still inserted below.
        val found = AccountRepository.getDatabase().findAccountById(item.accountId) ?: continue
        val foundLinks = found.getLinkedIds()

        when {
            // A linked stored account of type 3 replaced by a non-type-3 item loses its whole
            // tree, and the item loses its parent.
            !foundLinks.isNullOrEmpty() && found.type == 3 && item.type != 3 -> {
                item.parent = null
                AccountRepository.removeAccountWithChildren(found, false)
            }
            // A deleted item over a live linked copy takes the stored link entries onto its parent
            // before being removed.
            !foundLinks.isNullOrEmpty() && !found.deleted && item.deleted -> {
                item.parent?.entries = found.parent?.entries
                AccountRepository.removeAccountWithChildren(item, false)
            }
            // Link lists are compared as joined strings, so the same ids in the same order are
            // equal, and null on both sides is equal.
            found.getLinkedIds()?.joinToString() != item.getLinkedIds()?.joinToString() -> {
                val previousLinks = found.getLinkedIds() ?: emptyList()
                AccountRepository.removeAccountWithChildren(found, true)
                val itemLinks = item.getLinkedIds() ?: emptyList()
                // Without its own id among the links, the linked accounts take the parent of the first link
                val selfMissing = !itemLinks.contains(item.accountId)
                val collectedItems = ArrayList<Account2>()
                for (linkedId in itemLinks.filter { it != item.accountId }) {
                    val linked = AccountRepository.getAccount(linkedId) ?: continue
                    // Only accounts newly added to the links are removed before being re-parented.
                    if (!previousLinks.contains(linked.accountId)) {
                        AccountRepository.removeAccountWithChildren(linked, false)
                    }
                    if (selfMissing) {
                        val parent = itemLinks.firstOrNull()?.let { AccountRepository.getAccount(it)?.parent }
                        linked.parent = parent
                        parent?.entries = itemLinks
                    } else {
                        linked.parent = item.parent
                    }
                    AccountRepository.accountCache[linked.accountId] = linked
                    collectedItems.add(linked)
                }
                // The re-parented accounts are cached first and then inserted in one batch.
                AccountRepository.getDatabase().insert(*collectedItems.toTypedArray())
                if (selfMissing) {
                    item.parent?.entries = null
                }
            }
            else -> {
                // Links are unchanged here, so the other linked accounts only take the item's
                // parent. An item with null links moves on to the next item.
                val itemLinks = item.getLinkedIds() ?: continue
                val others = AccountRepository.loadAccountsByIds(itemLinks).filter { it.accountId != item.accountId }
                for (account in others) {
                    account.parent = item.parent
                    AccountRepository.accountCache[account.accountId] = account
                }
                AccountRepository.getDatabase().insert(*others.toTypedArray())
            }
        }
    }

    // Returned row ids line up with the items by index.
    val ids = AccountRepository.getDatabase().insert(*initialItems)
    ids.forEachIndexed { index, rowId ->
        val original = initialItems[index]
        // A row id of -1 keeps the account's existing id
        val newId = rowId.takeIf { it != -1L } ?: original.accountId
        val saved = original.copy(accountId = newId)
        // Only a positive row id rewrites links. For example, links [0, 7] with row id 42 become
        // [42, 7].
        if (rowId > 0L) {
            val links = saved.getLinkedIds()
            if (links != null && links.firstOrNull() == 0L) {
                // Replace the placeholder first link with the saved id
                val updatedLinks = saved.getLinkedIds()?.toMutableList()?.also { it[0] = newId } ?: emptyList()
                saved.parent?.entries = updatedLinks
                val loaded = AccountRepository.loadAccountsByIds(updatedLinks)
                for (account in loaded) {
                    AccountRepository.removeAccountWithChildren(account, false)
                    account.parent = saved.parent
                    AccountRepository.accountCache[account.accountId] = account
                }
                AccountRepository.getDatabase().insert(*loaded.toTypedArray())
            }
        }
        // Temporary accounts are saved but never cached.
        if (!original.isTemporary) {
            AccountRepository.accountCache[newId] = saved
        }
    }
    // Row ids are returned as the insert gave them, including -1.
    return ids
}
