/*
 * Returns the first value of the account-group flow, suspending until it emits.
 */
package app.account2

import kotlinx.coroutines.flow.first

internal object SettingsLoader {

    suspend fun load() = AccountRepository.observeAccountGroups().first()
}
