package app.calendar.util

/** Whether [time] falls on today, in the device's time zone (CalendarUtils' Long.isSameDay). */
fun isSameDay(time: Long): Boolean = with(CalendarUtils) { time.isSameDay() }
