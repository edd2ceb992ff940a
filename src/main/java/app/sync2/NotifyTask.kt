/*
 * Deletes an account through the owner's repository, then emits a RefreshEvent on the event bus
 * keyed by the event's class name.
 */
package app.sync2

import app.account.Account2
import app.bill.RefreshEvent
import app.di.Dependencies
import kotlinx.coroutines.CoroutineScope

/**
 * 删除账户后发送 RefreshEvent。
 */
class NotifyTask(private val owner: MainViewModel, private val preview: Account2, private val refresh: Boolean) {
    suspend fun CoroutineScope.invoke() {
        val accountRepository = owner.accountRepository
        accountRepository.deleteAccount(preview, refresh)
        // Emitted only after deleteAccount returns, so the event always follows the delete.
        Dependencies.eventBus().emit(RefreshEvent::class.java.name, RefreshEvent(true), 0L)
    }
}
