package app.budget.ui

import app.account.Tag
import kotlinx.coroutines.flow.first
import app.account2.TagRepository

class RemoteConfigFetcher {
	suspend operator fun invoke(): List<Tag> {
        // Returns only the first emitted list, then stops observing.
        return TagRepository.observeTags().first()
    }
}
