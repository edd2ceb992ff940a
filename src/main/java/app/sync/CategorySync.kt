/*
 * Saves the given categories as JSON in preferences, then brings the stored tags in line with
 * them. Tags that are stored but missing from the new list go to a BillTagTransaction, but only
 * when replace is false. The new tags are then inserted and the database is flushed.
 */
package app.sync

import app.bill.BillTagTransaction
import app.bill.DatabaseProvider
import app.budget.PrefsStore
import app.background.AppUtils as JsonProvider
import app.ledger.state.TagFstCategoryUiState
import app.account.AccountRef
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun syncCategories(tags: List<TagFstCategoryUiState>, replace: Boolean) {
    val encoded = JsonProvider.json().encodeToString(ListSerializer(TagFstCategoryUiState.serializer()), tags)
    PrefsStore.putString(PrefsStore.dataStore, "key_tag_custom_fst_categories", encoded)
    val stored: List<AccountRef> = BillTagRepository.getTagsFlow()
    val current = BillTagRepository.toTagList(tags)
    val currentSet = current.toSet()
    // This set becomes the stored tags minus the current ones, compared by equality.
    val toRemove = stored.toMutableSet()
    toRemove.removeAll(currentSet)
    val removed = toRemove.toTypedArray()
    if (!replace && removed.isNotEmpty()) {
        val dao = BillTagRepository.database()
        com.bumptech.glide.c_2.o(dao.db, BillTagTransaction(dao, removed.copyOf()), false, true)
    }
    if (current.isNotEmpty()) BillTagRepository.insertTags(*current.toTypedArray())
    DatabaseProvider.flush()
}
