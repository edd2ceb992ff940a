/*
 * Saves one account group's expanded or collapsed state under a key that ends in the group's id.
 */
package app.sync2

import app.budget.PrefsStore

suspend fun accountGroupExpand(groupId: Long, expand: Boolean): Any? {
    val prefix = "key_account_group_expand_"
    return PrefsStore.putBoolean(PrefsStore.dataStore, prefix + groupId, expand)
}
