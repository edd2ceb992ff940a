/*
 * Applies a new month start day: it sets CalendarFragment.selectedDate, stores the value under the
 * month-start key, removes each account's saved duration-selection entry, then posts a
 * MonthStartDayChangedEvent followed by a RefreshEvent on the event bus.
 */
package app.settings


import app.di.Dependencies
import app.account2.AccountRepository
import app.backup.dataStore
import app.backup.putInt
import app.backup.remove
import app.jobs.MonthStartDayChangedEvent
import events.RefreshEvent
import app.coroutines.EventViewModel

/**
 * 保存月起始日，清除各账本已保存的时间段选择，并发送刷新事件。
 */
internal class AccountPreferencesResetter(
    private val startDay: Int,
) {
    suspend operator fun invoke() {
        CalendarFragment.selectedDate = startDay
        dataStore.putInt("key_month_start_day", startDay)
        val allAccounts = AccountRepository.loadAccounts()
        // Each key is the duration prefix plus the account's accountId; with no accounts nothing
        // is removed.
        allAccounts.forEach { account ->
            val durationArgKey = "key_account_select_duration_args_" + account.accountId
            dataStore.remove(durationArgKey)
        }
        val changedEvent = MonthStartDayChangedEvent()
        (Dependencies.eventBus() as EventViewModel).postEvent(
            MonthStartDayChangedEvent::class.java.name,
            changedEvent,
            0L
        )
        val refreshEvent = RefreshEvent(false, true, null)
        (Dependencies.eventBus() as EventViewModel).postEvent(
            RefreshEvent::class.java.name,
            refreshEvent,
            0L
        )
    }
}
