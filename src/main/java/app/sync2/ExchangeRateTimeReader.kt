package app.sync2

import app.budget.PrefsStore
import app.calendar.util.CalendarUtils as CalendarUtilsKt

suspend fun exchangeRateTimeReader(viewModel: ExchangeRateViewModel): String {
    // Turns the stored rate update time into a "yyyy-MM-dd HH:mm:ss" string.
    return CalendarUtilsKt.formatDate(2, PrefsStore.readLong(PrefsStore.dataStore, "key_net_exchange_rate_update_time", 0L), "yyyy-MM-dd HH:mm:ss")
}
