package app.settings

class WeekStartDayWriter(
    private val weekStartDay: Int
) {
    /**
     * Hands the day to the shared calendar marker; nothing is persisted here.
     */
    suspend fun write() {
        CalendarFragment.marker.fetchItem(weekStartDay)
    }
}
