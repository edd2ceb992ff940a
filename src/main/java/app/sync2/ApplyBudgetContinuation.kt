/*
 * Saves the owner's account copied with isArchived set to enabled; no account means no save.
 */
package app.sync2

suspend fun applyBudget(owner: BillItem, enabled: Boolean) {
        val account = owner.getAccount()
        if (account != null) {
            val copy = account.copy(isArchived = enabled)
            owner.getRepository().saveAccounts(copy)
        }
    }
