/*
 * Syncs the pending book if there is one, then posts a refresh event with zero delay either way.
 */
package app.sync2

import app.coroutines.EventViewModel
import app.di.Dependencies
import event.RefreshEvent

class SyncLoadGate(private val owner: BillViewModel) {
    suspend operator fun invoke() {
        owner.pendingBook()?.let {
            owner.bookRepository().sync(
                it,
                false
            )
        }
        Dependencies.get<EventViewModel>()
            .post(RefreshEvent::class.java.name, RefreshEvent(true), 0L)
    }
}
