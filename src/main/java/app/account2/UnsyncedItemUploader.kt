/*
 * Updates the stored accounts that have no type.
 */
package app.account2

import app.account.LimitSettings

internal object UnsyncedItemUploader {

    // Gives every account without limit settings an empty one
    suspend fun upload() {
        val list = AccountRepository.getDatabase().queryAllAccounts().filter { p ->
            p.type == null
        }.map { p ->
            p.copy(type = LimitSettings())
        }
        // When no account needs the change, nothing is written; otherwise all changed copies are
        // saved in one call.
        if (list.isNotEmpty()) {
            AccountRepository.getDatabase().saveAllInTransaction(*list.toTypedArray())
        }
    }
}
