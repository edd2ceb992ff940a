/*
 * Returns what l gives for AccountRepository.observeAccountGroups().
 */
package app.sync


import app.account2.AccountRepository
import K6.l

internal class ProviderFetchAction {
    suspend fun fetch() = AccountRepository.observeAccountGroups().l()
}
