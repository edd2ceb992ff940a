package app.sync2

import app.calendar.util.CalendarUtils as CalendarUtilsKt

suspend fun exchangeRateTimeReader(viewModel: ExchangeRateViewModel): String {
    // Turns the rate service's update time into a "yyyy-MM-dd HH:mm:ss" string.
    return CalendarUtilsKt.formatDate2(2, viewModel.getRateService().getRateUpdateTime(), "yyyy-MM-dd HH:mm:ss")
}
