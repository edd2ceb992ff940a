/*
 * When the owner is not idle, passes its checked ids and integer status code to
 * LedgerCategoryStore.syncCategoryIcons; otherwise it does nothing.
 */
package app.sync2

import app.account2.LedgerCategoryStore

suspend fun submitPending(owner: StatusViewModel) {
        if (!owner.isIdle()) {
            val batchManager = LedgerCategoryStore
            @Suppress("UNCHECKED_CAST")
            val checkedIds = owner.getCheckedIds() as ArrayList<Long>
            batchManager.syncCategoryIcons(checkedIds, owner.statusCode.value as Int)
        }
    }
