package app.calendar.util

import app.background.AppUtils
import java.util.Calendar

/**
 * Dates as the lists and headers show them, and the amounts read from text next to them. The
 * formatting itself is CalendarUtils.formatDate: flags with bit 0 set use "yyyy-MM-dd", otherwise
 * the given pattern.
 */
object DateUtils {

    @JvmStatic
    fun format(flags: Int, time: Long, pattern: String?): String = CalendarUtils.formatDate(flags, time, pattern)

    @JvmStatic
    fun formatDate(flags: Int, time: Long, pattern: String?): String = CalendarUtils.formatDate(flags, time, pattern)

    /** The day of [time] as "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(time: Long): String = CalendarUtils.formatDate(1, time, null)

    /** The month of [time] as "yyyy-MM". */
    @JvmStatic
    fun formatMonth(time: Long, startDay: Int?): String = CalendarUtils.formatDate(2, time, "yyyy-MM")

    @JvmStatic
    fun calendarOf(time: Long): Calendar = CalendarUtils.getCalendarAt(time)

    /** Whether [time] falls on today in the device time zone. */
    @JvmStatic
    fun isToday(time: Long): Boolean = with(CalendarUtils) { time.isSameDay() }

    /** The time of [date] read with [pattern], or null when it does not parse. */
    @JvmStatic
    fun parseDate(date: String, pattern: String?): Long? = with(CalendarUtils) { date.parseDateTimeMillis(pattern) }

    /** The start of the day written as "yyyy-MM-dd". */
    @JvmStatic
    fun toMillis(date: String): Long = with(CalendarUtils) { date.toEpochMillis("yyyy-MM-dd") }

    /** The number in [text]; 0.0 for null or text that is no number. */
    @JvmStatic
    fun parse(text: String?): Double = AppUtils.parseDoubleOrZero(text)

    @JvmStatic
    fun parseAmount(text: String?): Double = AppUtils.parseDoubleOrZero(text)
}
