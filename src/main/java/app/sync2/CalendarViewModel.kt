/*
 * Holds the state behind a month calendar: marked days in uiState, a (ledger, time) pair in
 * rangeState and a result model. At construction it launches CalendarLoadBlock on viewModelScope
 * with itself as the argument. fillCalendarMap reads the ledger id from the current range and
 * fetches one average daily amount. It then adds a run of day entries and stamps every entry in
 * the map with a scheme text. updateRange and setRange replace the range pair that fillCalendarMap
 * reads.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.util.CalendarUtils
import app.ledger.state.CalendarUiModel
import app.repository.ForecastService
import app.bill2.SchemeDateList
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CalendarViewModel : ViewModel() {
    /** The calendar's marked days (CalendarFragment2 sets them on its month view). */
    val uiState = MutableStateFlow(SchemeDateList(1, emptyMap<String, Calendar>()))
    @JvmField
    val rangeFlow = uiState.asStateFlow()
    private val forecastService by lazy { ForecastService() }
    /**
     * Holds (ledger id, time) and starts as (0, 0) until setRange runs. fillCalendarMap reads only
     * the first value.
     */
    private val rangeState = MutableStateFlow(Pair(0L, 0L))
    private val resultState = MutableStateFlow(CalendarUiModel())
    val resultFlow = resultState.asStateFlow()

    init {
        viewModelScope.launch(block = CalendarLoadBlock(this@CalendarViewModel))
    }

    suspend fun fillCalendarMap(
        map: LinkedHashMap<String, Calendar>,
        monday: Long,
        includeForecast: Boolean
    ) {
        val targetBookId = rangeState.value.first
        val service = forecastService
        val label = CalendarUtils.buildWeekRangeLabel(monday, null)
        // The amount is fetched once for the whole range label, and that same value goes into
        // every entry.
        val amount = service.averageDailyAmount(targetBookId, label)
        var cursor = monday
        val weekCount = CalendarUtils.getWeekOfYear(monday)
        // Each pass adds one day keyed by its yyyyMMdd date, and an existing key is overwritten.
        // The pass count comes from getWeekOfYear(monday).
        for (index in 0 until weekCount) {
            val date = CalendarUtils.formatDate(2, cursor, "yyyyMMdd")
            val calendar = CalendarUtils.getCalendarDay(cursor)
            map[date] = calendar
            cursor = CalendarUtils.addDays(1, cursor)
        }
        // Scheme text is "<amount>/<flag>": -2.0 without forecast, else 0 or 1.
        val dot: Number = if (!includeForecast) -2f else if (amount <= 0.0) 0 else 1
        // Stamps every entry in the map, including any the caller put in before this call.
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val labelText = amount.toString() + "/" + dot
            entry.value.scheme = labelText
        }
    }

    /** The range CalendarLoadBlock marks: (ledger, a time in the month). */
    val rangeInput get() = rangeState.asStateFlow()

    /** The page now shows [ledgerId] at [time]: the calendar marks that ledger's month. */
    fun updateRange(ledgerId: Long, time: Long) = setRange(ledgerId, time)

    /**
     * Retries compareAndSet until the swap succeeds, so the whole pair is replaced in one step.
     * start carries the ledger id and end carries the time.
     */
    fun setRange(start: Long, end: Long) {
        do {
            val current = rangeState.value
        } while (!rangeState.compareAndSet(current, Pair(start, end)))
    }
}
