package settings

import app.backup.dataStore
import app.backup.intFlow
import kotlinx.coroutines.flow.first

/**
 * The day of the month on which a bookkeeping month starts (setting "key_month_start_day", 1 to
 * 31, default 1). CalendarUtils reads [cached] first and, when it is still null, blocks once on
 * [load] and keeps the result in [cached]. The cache is the month-start sheet's own
 * (CalendarFragment.selectedDate), which a newly chosen day replaces.
 */
object MonthStartDay {

    @JvmStatic
    var cached: Int?
        get() = app.settings.CalendarFragment.selectedDate
        set(value) { app.settings.CalendarFragment.selectedDate = value }

    /** Reads the setting from the app's settings store. */
    @JvmStatic
    suspend fun load(): Int = dataStore.intFlow("key_month_start_day", 1).first()
}
