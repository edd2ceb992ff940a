package app.ledger.state

import com.haibin.calendarview.Calendar

/** What the bill calendar shows: its marked days, by their "yyyyMMdd" key. */
data class CalendarUiModel(val schemes: Map<String, Calendar> = emptyMap())
