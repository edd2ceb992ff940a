/*
 * Reads the last exchange-rate update time, defaulting to 0, and formats it as a date-time string.
 */
package app.sync2

import app.budget.PrefsStore
import app.calendar.util.CalendarUtils

internal class ReadExchangeRateTime(
    private val holder: ExchangeRateHolder,
) {
    suspend fun run(): String {
        holder.getCurrencyRepository()
        val time = PrefsStore.readLong(PrefsStore.dataStore, "key_net_exchange_rate_update_time", 0L)
        return CalendarUtils.formatDate(2, time, "yyyy-MM-dd HH:mm:ss")
    }
}
