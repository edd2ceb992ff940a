/*
 * Returns the first value emitted by the tag repository's flow, suspending until that value
 * arrives.
 */
package app.budget.ui

import app.account.AccountRef
import kotlinx.coroutines.flow.first
import app.sync.BillTagRepository as TagRepository

class RemoteConfigFetcher {
	suspend operator fun invoke(): List<AccountRef> {
        return TagRepository.observeTags().first()
    }
}
